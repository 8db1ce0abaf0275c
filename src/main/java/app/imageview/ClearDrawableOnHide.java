package app.imageview;

import android.graphics.drawable.Drawable;

import app.image3.GifImage;
import image.model.ImageSource;

/**
 * While visible, stops a GIF that should no longer animate and clears loadedSource.
 */
public final class ClearDrawableOnHide extends gw.j implements fw.l_2 {
    public final boolean $visible;
    public final ImageViewHolder holder;

    public ClearDrawableOnHide(boolean $visible, ImageViewHolder imageViewHolder) {
        super(1);
        this.$visible = $visible;
        this.holder = imageViewHolder;
    }

    @Override
    public final Object invoke(Object o) {
        ImageViewHolder.ImageState state = (ImageViewHolder.ImageState) o;
        fs.b_2.H0(state, "$this$state");
        ImageSource imageData = state.request;
        GifImage gifImage = null;
        if (imageData != null) {
            gifImage = imageData.getGifImage();
        }
        // Does nothing for non-GIF images or when the view is not visible.
        if (gifImage != null && this.$visible) {
            gw.v_2 startGifAnimation = new gw.v_2();
            this.holder.consumeState(new GifAnimationCheck(startGifAnimation));
            if (!startGifAnimation.element) {
                Drawable drawable = this.holder.imageView.getDrawable();
                if (drawable instanceof rj.c_2) {
                    ((rj.c_2) drawable).stop();
                }
                // Cleared even when the drawable is not of the stoppable type.
                state.loadedSource = null;
            }
        }
        return uv.l_2.a;
    }
}
