/*
 * Fixed appearance for voucher list items: one icon drawable, no label color since getLabelColor
 * returns null, and a background color copied from AppColors.backgroundColor when the object is
 * built.
 */
package com.rensavan.smartsari.feature.voucher.presentation.list;

import app.voucher.CategoryAppearance;

import com.rensavan.smartsari.R;

import app.theme.AppColors;

public final class VoucherListItemConfig implements CategoryAppearance {
    public final int backgroundColor;

    @Override
    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public Integer getLabelColor() {
        return null;
    }

    @Override
    public int getIconResId() {
        return R.drawable.ic_voucherforia;
    }

    public VoucherListItemConfig() {
        backgroundColor = AppColors.backgroundColor;
    }

}
