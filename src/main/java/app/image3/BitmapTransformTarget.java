/*
 * Delivers a loaded bitmap to caller-supplied functions instead of to a view. Start and failure go
 * to the optional onStart and onCancel functions. A ready bitmap is tinted when the options carry
 * a tint, and is then passed to onSuccess.
 */
package app.image3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import image.model.ImageSource;
import com.bumptech.glide.request.target.CustomTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapTransformTarget extends CustomTarget {

    public final ImageSource options;

    public final BitmapOptions callbacks;

    public BitmapTransformTarget(ImageSource options, BitmapOptions callbacks) {
        this.options = options;
        this.callbacks = callbacks;
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        // Failure is reported through onCancel; when that callback is null, the event is dropped.
        Function0<Unit> function0 = callbacks.onCancel;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * No resource is held, so clearing has nothing to release.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {

    }

    @Override
    public void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap resource = (Bitmap) obj;
        Intrinsics.checkNotNullParameter(resource, "resource");

        Number tint = options.getTint();
        if (tint != null) {
            // The helper's result replaces the local reference, so onSuccess gets the tinted
            // bitmap.
            resource = AppHelpers.tintBitmap(resource, tint.intValue());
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
