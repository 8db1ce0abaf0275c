package yj;

import android.graphics.drawable.Drawable;

public class c_2 implements a4.ListUpdateOrTransitionCallback {

    /**
     * Built on the first request not served from the memory cache, then reused; it is always built
     * with cross-fade off.
     */
    public DrawableCrossFadeTransition b;
    public final int a;

    public c_2(int duration, boolean crossFade) {
        this.a = duration;
    }

    @Override
    public Transition<Drawable> build(com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Transition transition;
        // Images served from the memory cache are shown without a transition.
        if (dataSource == com.bumptech.glide.load.DataSource.MEMORY_CACHE) {
            transition = NoTransition.NO_ANIMATION;
        } else {
            if (this.b == null) {
                this.b = new DrawableCrossFadeTransition(this.a, false);
            }
            transition = this.b;
        }
        return transition;
    }
}
