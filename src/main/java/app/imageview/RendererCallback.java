/*
 * Handles a loaded GifDrawable for an image holder. It records the request's GIF as the state's
 * loadedSource, then attaches the holder's drawableCallback to the drawable so the drawable's
 * animation events go to that callback.
 */
package app.imageview;

import app.image3.GifImage;
import image.model.ImageSource;
import java.util.ArrayList;
import java.util.List;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RendererCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ImageViewHolder.ImageState $state;
    public final ImageViewHolder.ImageState $this_apply;
    public final ImageViewHolder this$0;

    public RendererCallback(ImageViewHolder.ImageState $state, ImageViewHolder.ImageState $this_apply, ImageViewHolder imageViewHolder) {
        super(1);
        this.$state = $state;
        this.$this_apply = $this_apply;
        this.this$0 = imageViewHolder;
    }

    @Override
    public final Unit invoke(Object o) {
        // The argument may be null; the loadedSource update still happens and only the callback
        // step is skipped.
        final GifDrawable resourceType = (GifDrawable) o;
        ImageViewHolder.ImageState imageState = this.$state;
        ImageSource imageData = this.$this_apply.request;
        GifImage gifImage = null;
        if (imageData != null) {
            gifImage = imageData.getGifImage();
        }
        // Becomes null when $this_apply has no request or its request has no GIF.
        imageState.loadedSource = gifImage;
        // With no drawableCallback on the holder, nothing is registered.
        final AnimationCallback newCallback = this.this$0.drawableCallback;
        if (resourceType != null) {
            // re-register the callback so it is attached only once
            if (newCallback != null) {
                resourceType.unregisterAnimationCallback(newCallback);
            }

            if(newCallback != null){
                resourceType.registerAnimationCallback(newCallback);
            }
        }
        return Unit.INSTANCE;
    }
}
