/*
 * Shared factory that returns a fresh ValueAnimator, with no values set, for SearchNavBar's lazy
 * hide animator.
 */
package app.imagebase;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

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
