/*
 * Fixed set of voucher categories, where each constant supplies its own background colour, icon
 * tint and icon drawable through CategoryAppearance. VoucherCategoryView reads these getters when
 * it binds and leaves out the icon for NONE.
 */
package app.voucher;

import app.theme.AppColors;
import com.rensavan.smartsari.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum VoucherCategory implements CategoryAppearance {

    /**
     * NONE returns zero for all three values; VoucherCategoryView hides the icon for NONE, so
     * these zeros are never drawn there.
     */
    NONE(null) {
        @Override public int getBackgroundColor() {
            return 0x0;
        }
        @Override public Integer getLabelColor() {
            return 0x0;
        }
        @Override public int getIconResId() {
            return 0x0;
        }
    },

    CASH(null) {
        @Override public int getBackgroundColor() {
            return AppColors.cashBackground;
        }
        @Override public Integer getLabelColor() {
            return AppColors.comingSoon;
        }
        @Override public int getIconResId() {
            return R.drawable.ico_cash;
        }
    },

    DISCOUNT(null) {
        @Override public int getBackgroundColor() {
            return AppColors.discountBackground;
        }
        @Override public Integer getLabelColor() {
            return AppColors.alert;
        }
        @Override public int getIconResId() {
            return R.drawable.ico_discount;
        }
    },

    SHIPPING(null) {
        @Override public int getBackgroundColor() {
            return AppColors.shippingBackground;
        }
        @Override public Integer getLabelColor() {
            return AppColors.shippingForeground;
        }
        @Override public int getIconResId() {
            return R.drawable.ico_shipping;
        }
    };

    /**
     * The marker argument is ignored, and every constant passes null.
     */
    VoucherCategory(DefaultConstructorMarker marker) {}

}
