/*
 * Shows a loaded bitmap in an ImageView and mirrors each load event to optional callbacks. Every
 * override first lets the superclass update the view, then runs the matching callback. On success
 * the bitmap is tinted when the options carry a tint, and the tinted result is both displayed and
 * passed to onSuccess.
 */
package app.image3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import image.model.ImageSource;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewBitmapTarget extends BitmapImageViewTarget {

    public final ImageSource options;

    public final BitmapOptions callbacks;

    public ImageViewBitmapTarget(ImageView view, ImageSource options, BitmapOptions callbacks) {
        super(view);
        this.options = options;
        this.callbacks = callbacks;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // The superclass shows the request's error drawable before onCancel runs.
        super.onLoadFailed(drawable);
        Function0<Unit> function0 = callbacks.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onResourceReady(Bitmap obj, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap resource = obj;
        Intrinsics.checkNotNullParameter(resource, "resource");

        Integer tint = options.getTint();
        if (tint != null) {
            resource = AppHelpers.tintBitmap(resource, tint);
        }
        // Tinting has to come before this call, or the view would show the untinted bitmap while
        // onSuccess received the tinted one.
        super.onResourceReady(resource, transition);

        Function1 onSuccess = callbacks.onSuccess;
        if (onSuccess != null) {
            onSuccess.invoke(resource);
        }
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        Function0<Unit> function0 = callbacks.onStart;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
