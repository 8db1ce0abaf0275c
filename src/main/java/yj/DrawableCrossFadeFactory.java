/*
 * Hands out the transition for drawable loads. Memory-cache hits get NoTransition, and other loads
 * get a single DrawableCrossFadeTransition of the given duration, created on first need and then
 * reused.
 */
package yj;

import android.graphics.drawable.Drawable;

public class DrawableCrossFadeFactory implements a4.ListUpdateOrTransitionCallback {

    /**
     * Null until the first load that is not a memory-cache hit; every later such load gets this
     * same instance.
     */
    public DrawableCrossFadeTransition resourceTransition;
    public final int duration;

    public DrawableCrossFadeFactory(int duration, boolean crossFade) {
        this.duration = duration;
    }

    @Override
    public Transition<Drawable> build(com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Transition transition;
        // Images served from the memory cache are shown without a transition.
        if (dataSource == com.bumptech.glide.load.DataSource.MEMORY_CACHE) {
            transition = NoTransition.NO_ANIMATION;
        } else {
            if (this.resourceTransition == null) {
                this.resourceTransition = new DrawableCrossFadeTransition(this.duration, false);
            }
            transition = this.resourceTransition;
        }
        return transition;
    }
}
