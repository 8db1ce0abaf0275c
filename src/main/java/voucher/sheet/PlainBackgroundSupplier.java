/*
 * Shared supplier for the leading title icon's background. Each invoke builds a fresh
 * DrawableFactory.createDrawable(1) drawable filled with the icon background colour;
 * VoucherTitleView caches one per view in a lazy.
 */
package voucher.sheet;

import android.graphics.drawable.GradientDrawable;

import app.graphics.DrawableFactory;
import app.theme.AppColors;

public final class PlainBackgroundSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PlainBackgroundSupplier INSTANCE = new PlainBackgroundSupplier();

    public PlainBackgroundSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        GradientDrawable drawable = DrawableFactory.createDrawable(1);
        drawable.setColor(AppColors.iconBackgroundColor);
        return drawable;
    }
}
