/*
 * Shows a loaded GIF animation in an ImageView and applies the play count from the options'
 * GifImage. A positive count limits the loops, and zero stops the animation right after it is
 * shown. A missing GifImage or a negative count keeps the drawable's own looping. Start, failure
 * and success reach the optional callbacks after the superclass updates the view.
 */
package app.image3;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import image.model.ImageSource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewGifTarget extends ImageViewTarget {

    public final ImageSource options;

    public final ResourceOptions callbacks;

    public ImageViewGifTarget(ImageView view, ImageSource options, ResourceOptions callbacks) {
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
    public void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        GifDrawable resource = (GifDrawable) obj;
        Intrinsics.checkNotNullParameter(resource, "resource");
        GifImage gifImage = options.getGifImage();
        // For example, a play count of 3 sets a loop count of 3; zero and negative counts skip
        // this step.
        if (gifImage != null && gifImage.getPlayCount() > 0) {
            resource.setLoopCount(gifImage.getPlayCount());
        }
        boolean shouldStop = true;
        // The stop has to follow this call, because the superclass starts an animatable resource
        // when it shows it.
        super.onResourceReady(resource, transition);
        // A play count of 0 means the animation is not played.
        if (gifImage == null || gifImage.getPlayCount() != 0) {
            shouldStop = false;
        }
        if (shouldStop) {
            resource.stop();
        }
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

    /**
     * The cast requires every resource shown here to be a GifDrawable.
     */
    @Override
    public void setResource(Object obj) {
        ((ImageView) view).setImageDrawable((GifDrawable) obj);
    }
}
