/*
 * Shows a loaded drawable in an ImageView and mirrors each load event to optional callbacks. Each
 * override calls the superclass before the callback, so the view already holds the placeholder,
 * error drawable or result when the callback runs.
 */
package app.image3;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import image.model.ImageSource;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewDrawableTarget extends DrawableImageViewTarget {

    public final ImageSource options;

    public final SimpleDrawableOptions callbacks;

    public ImageViewDrawableTarget(ImageView view, ImageSource options, SimpleDrawableOptions callbacks) {
        super(view);
        this.options = options;
        this.callbacks = callbacks;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        Function0<Unit> function0 = callbacks.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onResourceReady(Drawable obj, com.bumptech.glide.request.transition.Transition transition) {
        Drawable resource = obj;
        Intrinsics.checkNotNullParameter(resource, "resource");

        Integer tint = options.getTint();
        if (tint != null) {
            // The helper's return value is ignored; the same drawable object is displayed and
            // passed to onSuccess.
            AppHelpers.tintDrawable(resource, tint);
        }

        // Tint is applied before this call so the view shows the tinted drawable.
        super.onResourceReady(resource, transition);

        Function1 onSuccess = callbacks.onSuccess;
        if (onSuccess != null) {
            onSuccess.invoke(resource);
        }
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        // The superclass sets the placeholder before onStart runs.
        super.onLoadStarted(drawable);
        Function0<Unit> function0 = callbacks.onStart;
        if (function0 != null) {
            function0.invoke();
        }
    }

}
