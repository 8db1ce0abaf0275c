package app.image3;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BitmapOptions extends ImageOptions<Bitmap> {
    /**
     * Copies every shared field into new drawable options. thumbnailRequest and requestSize end up
     * as the same objects in both.
     */
    public SimpleDrawableOptions toDrawableOptions() {
        SimpleDrawableOptions drawableOptions = new SimpleDrawableOptions();
        drawableOptions.setScaleType(scaleType);
        drawableOptions.onStart = onStart;
        // Ignores the drawable it receives and always calls the bitmap callback with null.
        final class SuccessAdapter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Function1<? super Bitmap, Unit> callback = BitmapOptions.this.onSuccess;
                if (callback != null) {
                    callback.invoke(null);
                }
                return Unit.INSTANCE;
            }

            SuccessAdapter() {
                super(1);
            }
        }
        // The adapter reads onSuccess at call time, so it sees later changes. If onSuccess is null
        // now, no adapter is made.
        drawableOptions.onSuccess = onSuccess != null ? new SuccessAdapter() : null;
        drawableOptions.onCancel = onCancel;
        drawableOptions.thumbnailRequest = thumbnailRequest;
        drawableOptions.allowHardware = allowHardware;
        drawableOptions.fadeEnabled = fadeEnabled;
        drawableOptions.skipCache = skipCache;
        drawableOptions.requestSize = requestSize;
        return drawableOptions;
    }
}
