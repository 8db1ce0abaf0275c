/*
 * A single final class implements several callback interfaces, and its nine shared instances
 * differ only in the int kind they carry. The JSON read and the reply callback branch on kind,
 * while fetchCardDetails and then behave the same for every instance. With kind 0, read delegates
 * to BitmapImageOptions.readObject; with any other kind it parses an object with name, importance
 * and frames into a ThreadInfo.
 */
package app.adapter;

import android.util.JsonReader;

import app.bridge.AppBridge;
import app.config.ConfigPayload;
import app.listeners.CallbackClickListener;
import app.model.ReadOnlyList;
import app.model.ThreadInfo;
import app.parsers.Parsers;
import app.tasks.Task;
import app.tasks.Tasks;
import app.ui.cards.CardActionsView;

import io.flutter.plugins.webviewflutter.f;
import io.flutter.plugins.webviewflutter.p_2;

import java.io.IOException;
import java.util.Objects;
import io.flutter.plugins.webviewflutter.GeneratedAndroidWebView.WebViewClientFlutterApi.Reply;

/**
 * Shared implementation of several single-method interfaces; {@link #kind} selects the behaviour.
 */
public final class AdapterFactory implements BitmapImageOptions.ImageOptions, CardActionsView, AppBridge, f.j.a_2, Reply {
    public static final AdapterFactory ADAPTER_0;
    public static final AdapterFactory ADAPTER_1;
    public static final AdapterFactory ADAPTER_2;
    public static final AdapterFactory ADAPTER_3;
    public static final AdapterFactory ADAPTER_4;
    public static final AdapterFactory ADAPTER_5;
    public static final AdapterFactory ADAPTER_6;
    public static final AdapterFactory ADAPTER_7;
    public static final AdapterFactory ADAPTER_8;
    /**
     * Set only by the constructor and switched on by read and a; the static instances use values 0
     * to 8.
     */
    public final int kind;

    static {
        // Each instance's kind equals the number in its field name, so ADAPTER_5 carries kind 5.
        ADAPTER_0 = new AdapterFactory(0);
        ADAPTER_1 = new AdapterFactory(1);
        ADAPTER_2 = new AdapterFactory(2);
        ADAPTER_3 = new AdapterFactory(3);
        ADAPTER_4 = new AdapterFactory(4);
        ADAPTER_5 = new AdapterFactory(5);
        ADAPTER_6 = new AdapterFactory(6);
        ADAPTER_7 = new AdapterFactory(7);
        ADAPTER_8 = new AdapterFactory(8);
    }

    public AdapterFactory(int i) {
        this.kind = i;
    }

    @Override
    public Object fetchCardDetails(Task task) {
        // The INSTANCE read does not affect the result: every call returns the boxed Integer 403,
        // whatever task is passed.
        Object instance = CallbackClickListener.INSTANCE;
        return 403;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // Only kind 0 takes the delegate path; every other kind, including 4 to 8, parses a thread
        // object.
        switch (this.kind) {
            case 0:
                return BitmapImageOptions.readObject(jsonReader);
            default: {
                CardActionsView defaultView = BitmapImageOptions.DEFAULT;
                jsonReader.beginObject();
                String name = null;
                Integer importance = null;
                ReadOnlyList frames = null;
                // Unknown keys are consumed with skipValue so the reader stays at the next name; a
                // repeated key overwrites its earlier value.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "frames":
                            frames = BitmapImageOptions.readArray(jsonReader, Parsers.FRAME);
                            break;
                        case "name":
                            name = jsonReader.nextString();
                            Objects.requireNonNull(name, "Null name");
                            break;
                        case "importance":
                            importance = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // This collects each absent required key with a leading space, so a missing
                // importance and frames gives "Missing required properties: importance frames".
                String missing;
                if (name == null) {
                    missing = " name";
                } else {
                    missing = "";
                }
                if (importance == null) {
                    missing = missing + " importance";
                }
                if (frames == null) {
                    missing = missing + " frames";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                // The fourth constructor argument is always null here.
                return new ThreadInfo(name, importance, frames, null);
            }
        }
    }

    @Override
    public Task then(Object obj) {
        // The cast throws ClassCastException for a non-ConfigPayload argument; otherwise the
        // payload is ignored and the task completes with a null result.
        ConfigPayload configPayload = (ConfigPayload) obj;
        return Tasks.forResult(null);
    }

    /** Empty replies; the field reads only trigger class initialization. */
    @Override
    public void a(Object obj) {
        // Kind 4 reads nothing, kinds 5 and 6 read p_2.b_2.d, and kind 7 and every kind reaching
        // default read p_2.d_2.c.
        switch (this.kind) {
            case 4:
                return;
            case 5:
                int i = p_2.b_2.d;
                return;
            case 6:
                int i2 = p_2.b_2.d;
                return;
            case 7:
                int i3 = p_2.d_2.c;
                return;
            default:
                int i4 = p_2.d_2.c;
                return;
        }
    }
}
