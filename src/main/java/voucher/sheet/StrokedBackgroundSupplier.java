/*
 * Shared supplier for the trailing icon's highlighted look. It builds a
 * DrawableFactory.createDrawable(1) drawable filled with the surface colour and ringed by a 6 dp
 * highlight stroke, which dpToPxInt converts to whole pixels; VoucherTitleView caches it lazily.
 */
package voucher.sheet;

import android.graphics.drawable.GradientDrawable;

import app.graphics.DrawableFactory;
import app.theme.AppColors;
import app.util.AppUtils;

public final class StrokedBackgroundSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final StrokedBackgroundSupplier INSTANCE = new StrokedBackgroundSupplier();

    public StrokedBackgroundSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        GradientDrawable drawable = DrawableFactory.createDrawable(1);
        drawable.setColor(AppColors.surfaceColor);
        drawable.setStroke(AppUtils.dpToPxInt(6), AppColors.highlightColor);
        return drawable;
    }
}
