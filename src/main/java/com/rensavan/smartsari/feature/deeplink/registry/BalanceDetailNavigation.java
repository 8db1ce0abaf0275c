/*
 * Function of a NavController that opens the order screen for the stored record id through the app
 * component's logger object. It passes the stored URL, with null as the third argument.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BalanceDetailNavigation extends Lambda implements Function1 {
    public final long balanceRecordId;
    public final String deeplinkUrl;

    @Override
    public Object invoke(Object o) {
        NavController it = (NavController) o;
        Intrinsics.checkNotNullParameter(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // Throws with hiltEntryPoint in the message while the component holder is still empty,
        // before the navigator is reached.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
            throw null;
        } else {
            component.getLogger().navigateToOrderById(it, this.balanceRecordId, null, this.deeplinkUrl);
            return Unit.INSTANCE;
        }
    }

    public BalanceDetailNavigation(long balanceRecordId, String deeplinkUrl) {
        super(1);
        this.balanceRecordId = balanceRecordId;
        this.deeplinkUrl = deeplinkUrl;
    }
}
