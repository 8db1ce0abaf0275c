/*
 * Delivers a loaded drawable to caller-supplied functions instead of to a view. Start and failure
 * go to the optional onStart and onCancel functions. A ready drawable is tinted when the options
 * carry a tint, and is then handed to onSuccess.
 */
package app.image3;

import android.graphics.drawable.Drawable;

import image.model.ImageSource;
import com.bumptech.glide.request.target.CustomTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableTransformTarget extends CustomTarget {

    public final ImageSource options;

    public final SimpleDrawableOptions callbacks;

    public DrawableTransformTarget(ImageSource options, SimpleDrawableOptions callbacks) {
        this.options = options;
        this.callbacks = callbacks;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        Function0<Unit> function0 = callbacks.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }

    @Override
    public void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        // The cast fails for any resource that is not a Drawable, and the next line rejects a null
        // one.
        Drawable resource = (Drawable) obj;
        Intrinsics.checkNotNullParameter(resource, "resource");
        Integer tint = options.getTint();
        if (tint != null) {
            // The helper's return value is not kept; the same drawable object goes on to
            // onSuccess.
            AppHelpers.tintDrawable(resource, tint);
        }
        Function1 onSuccess = callbacks.onSuccess;
        if (onSuccess != null) {
            onSuccess.invoke(resource);
        }
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        Function0<Unit> function0 = callbacks.onStart;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
