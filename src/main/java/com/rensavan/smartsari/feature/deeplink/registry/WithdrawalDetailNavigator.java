/*
 * A function object that, invoked with a NavController, opens the withdrawal detail through the
 * getLogger() object of the global AppComponentHolder component, passing the captured id and URL.
 * An unset component makes it throw an uninitialized-property exception naming hiltEntryPoint.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Opens the withdrawal detail screen on the given NavController.
public final class WithdrawalDetailNavigator extends Lambda implements Function1 {
    public final long withdrawalId;
    public final String deeplinkUrl;

    public WithdrawalDetailNavigator(long withdrawalId, String deeplinkUrl) {
        super(1);
        this.withdrawalId = withdrawalId;
        this.deeplinkUrl = deeplinkUrl;
    }

    @Override
    public Object invoke(Object arg) {
        NavController it = (NavController) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        if (component != null) {
            // The third argument is null here, and the URL is the one built by
            // WithdrawalDetailDeeplink.
            component.getLogger().navigateToWithdrawalDetail(it, withdrawalId, null, deeplinkUrl);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
        throw null;
    }
}
