/*
 * Function of a NavController that opens the payment screen through the component's FormNavigator.
 * It passes the stored name and a URL built again from that name, and every other argument is
 * null.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import a2.RouteBuilder;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.navigation.actions.FormNavigator;

public final class PelbeTecDenomNavigation extends Lambda implements Function1 {
    public final String name;

    @Override
    public Object invoke(Object o) {
        NavController it = (NavController) o;
        Intrinsics.checkNotNullParameter(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // An empty component holder makes the call throw before any navigation.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
            throw null;
        } else {
            FormNavigator navigator = component.getPrefs();
            String name = this.name;
            // The URL is rebuilt here rather than passed in, so it must use the same
            // "/pelbetec-denom/" prefix as the handler.
            navigator.navigateToPayment(it, null, name, null, null, null, RouteBuilder.buildPathWithSlug("/pelbetec-denom/", name));
            return Unit.INSTANCE;
        }
    }

    /**
     * Stores only the name, and the URL is derived from it on each invoke.
     */
    public PelbeTecDenomNavigation(String name) {
        super(1);
        this.name = name;
    }
}
