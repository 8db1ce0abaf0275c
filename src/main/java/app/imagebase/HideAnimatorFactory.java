package app.imagebase;

import android.animation.ValueAnimator;

import fw.Function0;

import gw.Lambda;

/**
 * Creates a new ValueAnimator for SearchNavBar's lazy hideAnimator delegate.
 */
public final class HideAnimatorFactory extends Lambda implements Function0 {
    public static final HideAnimatorFactory INSTANCE = new HideAnimatorFactory();

    @Override
    public Object invoke() {
        return new ValueAnimator();
    }

    public HideAnimatorFactory() {
        super(0);
    }
}
