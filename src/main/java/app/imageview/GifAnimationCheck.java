package app.imageview;

import app.image3.GifImage;
import image.model.ImageSource;

public final class GifAnimationCheck extends gw.j implements fw.l_2 {
    public final gw.v_2 $startGifAnimation;

    public GifAnimationCheck(gw.v_2 $startGifAnimation) {
        super(1);
        this.$startGifAnimation = $startGifAnimation;
    }

    @Override
    public final Object invoke(Object o) {
        GifImage gifImage;
        ImageViewHolder.ImageState state = (ImageViewHolder.ImageState) o;
        fs.b_2.H0(state, "$this$state");
        ImageSource imageData = state.request;
        if (imageData != null) {
            gifImage = imageData.getGifImage();
        } else {
            gifImage = null;
        }

        // For requests that are not GIFs, the flag keeps its earlier value.
        if (!(gifImage == null)) {
            // A positive count plays only once loading is done; a negative count always plays; 0
            // never plays. For example, a count of 3 while loading gives false.
            this.$startGifAnimation.element = (gifImage.getPlayCount() > 0 && !state.loading) || gifImage.getPlayCount() <= -1;
        }
        return uv.l_2.a;
    }
}
