/*
 * Function of a NavController that opens the category screen through the FragmentNavigator
 * defaults helper. It uses the component's session object, the stored phone number and URL, and
 * null in between.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import androidx.navigation.NavController;

import di.AppComponentHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.navigation.actions.FragmentNavigator;

public final class SelectELoadProviderNavigation extends Lambda implements Function1 {
    public final String deeplinkUrl;
    public final String phoneNumber;

    @Override
    public Object invoke(Object o) {
        NavController it = (NavController) o;
        Intrinsics.checkNotNullParameter(it, "it");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // An unset component makes invoke throw an UninitializedPropertyAccessException naming
        // hiltEntryPoint, before the navigator is reached.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
            throw null;
        } else {
            FragmentNavigator.FragmentNavigatorDefaults.navigateToCategoryWithDefaults(component.getSession(), it, this.phoneNumber, null, this.deeplinkUrl, 4, null);
            return Unit.INSTANCE;
        }
    }

    /**
     * Both values are supplied by the handler, so the URL matches the one it passed to
     * navigateViaDeeplink.
     */
    public SelectELoadProviderNavigation(String phoneNumber, String deeplinkUrl) {
        super(1);
        this.phoneNumber = phoneNumber;
        this.deeplinkUrl = deeplinkUrl;
    }
}
