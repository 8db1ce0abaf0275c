/*
 * Stops a GIF that should not keep playing. It runs against a holder's image state and acts only
 * when the view is visible and the request carries a GIF. It asks GifAnimationCheck, through
 * holder.consumeState, whether animation should go on. If not, it stops the GifDrawable on screen
 * and clears loadedSource.
 */
package app.imageview;

import android.graphics.drawable.Drawable;

import app.image3.GifImage;
import image.model.ImageSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearDrawableOnHide extends Lambda<Unit> implements Function1<Object, Unit> {
    public final boolean $visible;
    public final ImageViewHolder holder;

    public ClearDrawableOnHide(boolean $visible, ImageViewHolder imageViewHolder) {
        super(1);
        this.$visible = $visible;
        this.holder = imageViewHolder;
    }

    @Override
    public final Unit invoke(Object o) {
        ImageViewHolder.ImageState state = (ImageViewHolder.ImageState) o;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        ImageSource imageData = state.request;
        GifImage gifImage = null;
        if (imageData != null) {
            gifImage = imageData.getGifImage();
        }
        if (gifImage != null && this.$visible) {
            // Starts false, so if the check never sets it, the GIF is stopped.
            BooleanRef startGifAnimation = new BooleanRef();
            this.holder.consumeState(new GifAnimationCheck(startGifAnimation));
            if (!startGifAnimation.element) {
                Drawable drawable = this.holder.imageView.getDrawable();
                if (drawable instanceof GifDrawable) {
                    ((GifDrawable) drawable).stop();
                }
                // Cleared even when the drawable on screen is not a GifDrawable.
                state.loadedSource = null;
            }
        }
        return Unit.INSTANCE;
    }
}
