/*
 * A one-argument Kotlin function object invoked with a NavController. It opens the list screen
 * through ListNavigator's defaults helper, passing the storage from the global AppComponentHolder
 * component together with the order id, category and URL captured at construction.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.navigation.actions.ListNavigator;

// Opens the transaction detail screen on the given NavController.
public final class TransactionDetailNavigator extends Lambda implements Function1 {
    public final long orderId;
    public final String transactionCategory;
    public final String deeplinkUrl;

    public TransactionDetailNavigator(long orderId, String transactionCategory, String deeplinkUrl) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.orderId = orderId;
        this.transactionCategory = transactionCategory;
        this.deeplinkUrl = deeplinkUrl;
    }

    @Override
    public Object invoke(Object arg) {
        // An argument that is not a NavController fails this cast with ClassCastException.
        NavController it = (NavController) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        if (component != null) {
            ListNavigator.ListNavigatorDefaults.navigateToListWithDefaults(component.getStorage(), it, orderId, transactionCategory, null, deeplinkUrl, 8, null);
            return kotlin.Unit.INSTANCE;
        }
        // Reached only when the component was never set; this call always throws, and the
        // following throw null only satisfies the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
        throw null;
    }
}
