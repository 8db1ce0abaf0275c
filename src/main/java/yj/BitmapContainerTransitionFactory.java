/*
 * Adapts a factory of drawable transitions to bitmap results. build gets a transition from the
 * wrapped factory and wraps it in BitmapGlideAnimation, which turns each bitmap into a
 * BitmapDrawable before handing it on.
 */
package yj;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.ViewTarget;

public abstract class BitmapContainerTransitionFactory<R> implements a4.ListUpdateOrTransitionCallback {
    public final a4.ListUpdateOrTransitionCallback realFactory;

    /**
     * The target must be a Glide ViewTarget, because its view supplies the Resources for the
     * drawable.
     */
    public final class BitmapGlideAnimation implements Transition<R> {

        public final Transition<Drawable> transition;

        public BitmapGlideAnimation(Transition<Drawable> delegate) {
            this.transition = delegate;
        }

        @Override
        public boolean transition(R data, Transition.ViewAdapter target) {
            // Wraps the bitmap in a drawable and hands it to the drawable transition.
            Resources resources = ((ViewTarget) target).getView().getResources();
            // R must be Bitmap at runtime, or this cast throws; BitmapTransitionFactory fixes R to Bitmap.
            Bitmap bitmap = (Bitmap) data;
            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            return this.transition.transition(drawable, target);
        }
    }

    @Override
    public Transition<R> build(com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // The wrapped factory's raw Transition is treated as a transition of drawables. dataSource
        // and isFirstResource pass through unchanged, so with DrawableCrossFadeFactory a
        // memory-cache load still gets NoTransition.
        Transition transition = this.realFactory.build(dataSource, isFirstResource);
        return new BitmapGlideAnimation(transition);
    }

    public BitmapContainerTransitionFactory(a4.ListUpdateOrTransitionCallback delegate) {
        this.realFactory = delegate;
    }
}
