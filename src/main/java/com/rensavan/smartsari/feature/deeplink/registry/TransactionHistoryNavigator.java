/*
 * A function object invoked with a NavController that opens the filter screen through
 * ListNavigator's defaults helper. It uses the storage from the global AppComponentHolder
 * component and the deep-link path captured at construction. If that component is unset, it throws
 * an uninitialized-property exception naming hiltEntryPoint.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.navigation.actions.ListNavigator;

// Opens the transaction history screen on the given NavController.
public final class TransactionHistoryNavigator extends Lambda implements Function1 {
    public final String deeplinkUrl;

    public TransactionHistoryNavigator(String deeplinkUrl) {
        super(1);
        this.deeplinkUrl = deeplinkUrl;
    }

    @Override
    public Object invoke(Object arg) {
        NavController it = (NavController) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        if (component != null) {
            // When the navigator is created by TransactionHistoryDeeplink, this is
            // "/transaction-history".
            final String deeplinkUrl = this.deeplinkUrl;
            ListNavigator.ListNavigatorDefaults.navigateToFilterWithDefaults(component.getStorage(), it, null, deeplinkUrl, null, 0, 26, null);
            return kotlin.Unit.INSTANCE;
        }
        // This call always throws, so the throw null below is never reached at run time.
        Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
        throw null;
    }
}
