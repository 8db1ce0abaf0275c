package app.adapter;

import android.util.JsonReader;

import app.model.ReadOnlyList;
import app.ui.cards.CardActionsView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON parsing of stored report parts: an ImageOptions reads one value, readArray reads an array
 * with one, readObject reads one object into a map of its keys.
 */
public final class BitmapImageOptions {
    /** Class-initialisation leftover read by the thread parser; not used otherwise. */
    public static CardActionsView DEFAULT;

    public interface ImageOptions {
        Object read(JsonReader jsonReader) throws IOException;
    }

    private BitmapImageOptions() {
    }

    public static Object readObject(JsonReader jsonReader) throws IOException {
        return JsonReports.parseObject(jsonReader);
    }

    public static ReadOnlyList readArray(JsonReader jsonReader, ImageOptions parser) throws IOException {
        List<Object> items = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            items.add(parser.read(jsonReader));
        }
        jsonReader.endArray();
        return new ReadOnlyList(items);
    }
}
