package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import fs.b_2;

import fw.l_2;

import gw.j;

// Opens the voucher list screen on the given NavController.
public final class VoucherListNavigator extends j implements l_2 {
    /**
     * Has no fields, so one shared instance is enough for every deep link.
     */
    public static final VoucherListNavigator INSTANCE = new VoucherListNavigator();

    public VoucherListNavigator() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        NavController it = (NavController) arg;
        b_2.H0(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // Without a component, D3 runs and throw null raises a NullPointerException instead of
        // returning.
        if (component != null) {
            component.getVoucherNavigator().navigateToVoucherList(it);
            return uv.l_2.a;
        }
        b_2.D3("hiltEntryPoint");
        throw null;
    }
}
