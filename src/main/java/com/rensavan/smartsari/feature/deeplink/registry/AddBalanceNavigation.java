/*
 * One-argument function that, given a NavController, opens the price screen through the
 * ReferralNavigator defaults helper, passing the app component's logger object and the stored
 * deep-link URL.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.navigation.actions.ReferralNavigator;

public final class AddBalanceNavigation extends Lambda implements Function1 {
    public final String deeplinkUrl;

    @Override
    public Object invoke(Object o) {
        NavController it = (NavController) o;
        Intrinsics.checkNotNullParameter(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // The component is read on each call. If it has not been set yet, the call throws an
        // UninitializedPropertyAccessException naming hiltEntryPoint and no navigation happens.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
            throw null;
        } else {
            ReferralNavigator.ReferralNavigatorDefaults.navigateToPriceWithDefaults(component.getLogger(), it, null, null, this.deeplinkUrl, 6, null);
            return Unit.INSTANCE;
        }
    }

    public AddBalanceNavigation(String deeplinkUrl) {
        // Arity 1 matches Function1.
        super(1);
        this.deeplinkUrl = deeplinkUrl;
    }
}
