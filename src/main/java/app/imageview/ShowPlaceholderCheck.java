package app.imageview;

import app.image3.DrawableOptions;
import app.image3.GifImage;
import image.model.ImageSource;

/**
 * Writes into the caller's flag. It is true only when the placeholder is drawable options and the
 * request is absent or not a GIF.
 */
public final class ShowPlaceholderCheck extends gw.j implements fw.l_2 {
    public final gw.v_2 $renderLegacy;

    public ShowPlaceholderCheck(gw.v_2 $renderLegacy) {
        super(1);
        this.$renderLegacy = $renderLegacy;
    }

    @Override
    public final Object invoke(Object o) {

        boolean condition;
        GifImage gifImage;

        ImageViewHolder.ImageState state = (ImageViewHolder.ImageState) o;
        fs.b_2.H0(state, "$this$state");
        gw.v_2 boolRef = this.$renderLegacy;

        if (state.placeholder instanceof DrawableOptions) {
            ImageSource imageSource = state.request;
            if (imageSource != null) {
                gifImage = imageSource.getGifImage();
            } else {
                gifImage = null;
            }
            // A null request counts as no GIF, so the flag becomes true.
            if (gifImage == null) {
                condition = true;
            } else {
                condition = false;
            }
        } else {
            condition = false;
        }
        boolRef.element = condition;
        return uv.l_2.a;
    }
}
