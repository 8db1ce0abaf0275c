package app.imageview;

import app.image3.BitmapOptions;

public final class LegacyRenderCheck extends gw.j implements fw.l_2 {
    public final gw.v_2 $loadDrawableLegacy;

    public LegacyRenderCheck(gw.v_2 $loadDrawableLegacy) {
        super(1);
        this.$loadDrawableLegacy = $loadDrawableLegacy;
    }

    @Override
    public final Object invoke(Object o) {
        ImageViewHolder.ImageState state = (ImageViewHolder.ImageState) o;
        fs.b_2.H0(state, "$this$state");
        // The flag is true only for load mode 1 with bitmap placeholder options; otherwise it is
        // false.
        this.$loadDrawableLegacy.element = (state.loadMode == 1) && (state.placeholder instanceof BitmapOptions);
        return uv.l_2.a;
    }
}
