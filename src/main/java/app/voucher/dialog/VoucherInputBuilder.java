package app.voucher.dialog;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import fs.b_2;

import fw.l_2;

import gw.j;

import voucher.sheet.VoucherItemShimmerView;

/**
 * Creates the shimmer placeholder row for a Context, padded by Spacing x16 horizontally and x8
 * vertically.
 */
public final class VoucherInputBuilder extends j implements l_2 {
    public VoucherInputBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        b_2.H0(context, "context");
        BaseComponent voucherItemShimmerView = new VoucherItemShimmerView(context);
        voucherItemShimmerView.setHorizontalVertical(Spacing.x16, Spacing.x8);
        return voucherItemShimmerView;
    }
}
