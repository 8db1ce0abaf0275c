package app.image3;

import android.graphics.Bitmap;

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
        final class SuccessAdapter extends gw.j implements fw.l_2 {
            @Override
            public Object invoke(Object o) {
                fw.l_2<? super Bitmap, uv.l_2> callback = BitmapOptions.this.onSuccess;
                if (callback != null) {
                    callback.invoke(null);
                }
                return uv.l_2.a;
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
