/*
 * Handles the list link by opening the order screen through the FormNavigator defaults helper. It
 * uses the component's prefs object, the NavController for the context and the fixed path
 * "/pelbetec-list".
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import di.AppComponentHolder;

import fs.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.actions.FormNavigator;

public final class PelbeTecListDeeplink implements DeepLinkHandler<Object> {
    public static final PelbeTecListDeeplink INSTANCE = new PelbeTecListDeeplink();

    @Override
    public void handleDeepLink(Context context, Object deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // Throws with hiltEntryPoint in the message if the component has not been set, before any
        // navigation or NavController lookup.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
            throw null;
        } else {
            // "/pelbetec-list" is handed to the navigator directly. navigateViaDeeplink is not
            // used for this link.
            FormNavigator.FormNavigatorDefaults.navigateToOrderWithDefaults(component.getPrefs(), RuntimeHelpers.findNavController(context), null, "/pelbetec-list", 2, null);
        }
    }
}
