/*
 * Shared factory that returns a fresh ValueAnimator, with no values set, for SearchNavBar's lazy
 * show animator.
 */
package app.imagebase;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShowAnimatorFactory extends Lambda implements Function0 {
    public static final ShowAnimatorFactory INSTANCE = new ShowAnimatorFactory();

    @Override
    public Object invoke() {
        return new ValueAnimator();
    }

    public ShowAnimatorFactory() {
        super(0);
    }
}
