package app.common;

import android.content.res.ColorStateList;

import app.theme.AppColors;

/**
 * Outline helpers gathered under this name (written from the UI kit's callers).
 */
public final class LifecycleScopeKt {
    private LifecycleScopeKt() {
    }

    /** True when the input type has every bit of the given class or flag. */
    public static boolean hasInputClass(int inputType, int flag) {
        return (inputType & flag) == flag;
    }

    /** Icon tint of input fields: disabled grey, otherwise the icon colour. */
    public static ColorStateList defaultTintList() {
        return new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
                new int[]{AppColors.textDisabled, AppColors.iconTint});
    }
}
