package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import fs.b_2;

import fw.l_2;

import gw.j;

// Opens the voucher detail screen on the given NavController.
public final class VoucherDetailNavigator extends j implements l_2 {
    public final String voucherCode;

    /**
     * The voucher code is stored unchanged and passed on in invoke.
     */
    public VoucherDetailNavigator(String voucherCode) {
        super(1);
        this.voucherCode = voucherCode;
    }

    @Override
    public Object invoke(Object arg) {
        NavController it = (NavController) arg;
        b_2.H0(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // Without a component, D3 runs and throw null raises a NullPointerException, so no
        // navigation happens.
        if (component != null) {
            // The voucher code is handed on exactly as received.
            component.getVoucherNavigator().navigateToVoucherDetail(it, voucherCode, true);
            return uv.l_2.a;
        }
        b_2.D3("hiltEntryPoint");
        throw null;
    }
}
