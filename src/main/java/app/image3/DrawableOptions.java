package app.image3;

import android.graphics.drawable.Drawable;

/**
 * Adds placeholder, error, animation and crop settings on top of the base options.
 */
public class DrawableOptions extends ImageOptions<Drawable> {
    public int placeholderResId;
    public int errorResId;
    public boolean forceAnimate;
    public boolean centerCrop;
    public boolean circleCrop;
    public wj.d_2<Drawable> listener;
    public boolean cacheEnabled = true;

    @Override
    public wj.e_2 buildOptions() {
        // Base options come first so these steps apply on top. The error and placeholder ids are
        // passed even when 0.
        wj.e_2 options = super.buildOptions();
        if (forceAnimate) {
            options.r(rj.h_2.b, Boolean.TRUE);
        }
        options.h(errorResId);
        options.n(placeholderResId);
        if (centerCrop) {
            options.x(nj.m_2.b, new nj.r_2()).y = true;
        }
        // When both crops are set, both are applied: center crop first, then circle.
        if (circleCrop) {
            options.x(nj.m_2.d, new nj.i_2());
        }
        return options;
    }
}
