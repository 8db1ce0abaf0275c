/*
 * A stateless function object that, invoked with a NavController, asks the voucher navigator of
 * the global AppComponentHolder component to open the voucher list. With no component set, it
 * throws an uninitialized-property exception naming hiltEntryPoint.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Opens the voucher list screen on the given NavController.
public final class VoucherListNavigator extends Lambda implements Function1 {
    /**
     * The class holds no fields, so one shared instance serves every call.
     */
    public static final VoucherListNavigator INSTANCE = new VoucherListNavigator();

    public VoucherListNavigator() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        NavController it = (NavController) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        if (component != null) {
            component.getVoucherNavigator().navigateToVoucherList(it);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
        throw null;
    }
}
