package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import fs.b_2;

import fw.l_2;

import gw.j;

import app.navigation.actions.ListNavigator;

// Opens the transaction detail screen on the given NavController.
public final class TransactionDetailNavigator extends j implements l_2 {
    public final long orderId;
    public final String transactionCategory;
    public final String deeplinkUrl;

    /**
     * Holds the order id, category and URL captured by the deep link until invoke runs.
     */
    public TransactionDetailNavigator(long orderId, String transactionCategory, String deeplinkUrl) {
        super(1);
        this.orderId = orderId;
        this.transactionCategory = transactionCategory;
        this.deeplinkUrl = deeplinkUrl;
    }

    @Override
    public Object invoke(Object arg) {
        NavController it = (NavController) arg;
        b_2.H0(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // Without a component, D3 is called and then throw null raises a NullPointerException, so
        // invoke never returns normally in that case.
        if (component != null) {
            // The category and URL are passed through unchanged.
            ListNavigator.ListNavigatorDefaults.navigateToListWithDefaults(component.getStorage(), it, orderId, transactionCategory, null, deeplinkUrl, 8, null);
            return uv.l_2.a;
        }
        b_2.D3("hiltEntryPoint");
        throw null;
    }
}
