/*
 * Adapts bitmap-typed image options into drawable-typed ones, so that a drawable load can feed a
 * bitmap callback. toDrawableOptions copies each shared setting onto a new SimpleDrawableOptions.
 * Only when a bitmap success callback is set does it wrap that callback in an adapter, which turns
 * each delivered drawable into a bitmap through toBitmap.
 */
package app.image3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.graphics.drawable.DrawableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BitmapOptions extends ImageOptions<Bitmap> {
    /**
     * Values are copied when this method is called, so later changes to this object do not reach
     * the returned options. The one exception is onSuccess, which the adapter reads each time it
     * runs.
     */
    public SimpleDrawableOptions toDrawableOptions() {
        SimpleDrawableOptions drawableOptions = new SimpleDrawableOptions();
        drawableOptions.setScaleType(scaleType);
        drawableOptions.onStart = onStart;
        // Converts the drawable it receives to a bitmap and passes it to the bitmap callback.
        final class SuccessAdapter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Function1<? super Bitmap, Unit> callback = BitmapOptions.this.onSuccess;
                if (callback != null) {
                    // toBitmap can return null, so the bitmap callback may receive null, for
                    // example for a drawable with no intrinsic size and empty bounds.
                    callback.invoke(toBitmap(o));
                }
                return Unit.INSTANCE;
            }

            SuccessAdapter() {
                super(1);
            }
        }
        // Stays null when no bitmap callback is set at conversion time; assigning one here
        // afterwards has no effect on the returned options.
        drawableOptions.onSuccess = onSuccess != null ? new SuccessAdapter() : null;
        drawableOptions.onCancel = onCancel;
        drawableOptions.thumbnailRequest = thumbnailRequest;
        drawableOptions.allowHardware = allowHardware;
        drawableOptions.fadeEnabled = fadeEnabled;
        drawableOptions.skipCache = skipCache;
        drawableOptions.requestSize = requestSize;
        return drawableOptions;
    }

    /**
     * Resolves in this order: a BitmapDrawable gives its own bitmap, a Bitmap is returned as it
     * is, any non-Drawable gives null, and any other drawable is rendered.
     */
    private static Bitmap toBitmap(Object o) {
        if (o instanceof BitmapDrawable) {
            return ((BitmapDrawable) o).getBitmap();
        }
        if (o instanceof Bitmap) {
            return (Bitmap) o;
        }
        if (!(o instanceof Drawable)) {
            return null;
        }
        Drawable drawable = (Drawable) o;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables such as plain colors report -1 as their intrinsic size, so the bounds are used
        // instead. For example, intrinsic -1×-1 with bounds 100×50 renders a 100×50 bitmap.
        if (width <= 0 || height <= 0) {
            width = drawable.getBounds().width();
            height = drawable.getBounds().height();
        }
        // Creating a bitmap needs a positive size, so when neither source gives one the result is
        // null instead of an exception.
        if (width <= 0 || height <= 0) {
            return null;
        }
        return DrawableKt.toBitmap(drawable, width, height, null);
    }
}
