/*
 * Lazy initializer for the highlighted voucher row in HomeNudgeView. Each invoke builds a new
 * GradientDrawable filled with the highlight background color, and the lazy holder calls it at
 * most once.
 */
package app.carousel;

import android.graphics.drawable.GradientDrawable;

import app.theme.AppColors;

public final class DefaultHighlightBackground extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultHighlightBackground INSTANCE = new DefaultHighlightBackground();

    public DefaultHighlightBackground() {
        super(0);
    }

    @Override
    public Object invoke() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(AppColors.backgroundHighlight);
        return gradientDrawable;
    }
}
