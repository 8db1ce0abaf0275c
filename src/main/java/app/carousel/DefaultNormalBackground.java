/*
 * Lazy initializer for the voucher row's normal background. Each invoke creates a GradientDrawable
 * filled with the neutral background color, and HomeNudgeView's lazy holder keeps the first one it
 * gets.
 */
package app.carousel;

import android.graphics.drawable.GradientDrawable;

import app.theme.AppColors;

public final class DefaultNormalBackground extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultNormalBackground INSTANCE = new DefaultNormalBackground();

    public DefaultNormalBackground() {
        super(0);
    }

    @Override
    public Object invoke() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(AppColors.backgroundNeutral);
        return gradientDrawable;
    }
}
