/*
 * A function object that, invoked with a NavController, asks the voucher navigator of the global
 * AppComponentHolder component to open the detail for the captured voucher code. When that
 * component is unset, it throws an uninitialized-property exception naming hiltEntryPoint.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Opens the voucher detail screen on the given NavController.
public final class VoucherDetailNavigator extends Lambda implements Function1 {
    public final String voucherCode;

    public VoucherDetailNavigator(String voucherCode) {
        super(1);
        this.voucherCode = voucherCode;
    }

    @Override
    public Object invoke(Object arg) {
        NavController it = (NavController) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        if (component != null) {
            // The third argument is always true from this class.
            component.getVoucherNavigator().navigateToVoucherDetail(it, voucherCode, true);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
        throw null;
    }
}
