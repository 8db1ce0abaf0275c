/*
 * Handles the FAQ link by navigating right away, without navigateViaDeeplink, through the
 * ScreenNavigator defaults helper. It uses the component's cache object and the NavController
 * found for the context.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import di.AppComponentHolder;

import fs.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.actions.ScreenNavigator;

public final class FAQDeeplink implements DeepLinkHandler<Object> {
    public static final FAQDeeplink INSTANCE = new FAQDeeplink();

    @Override
    public void handleDeepLink(Context context, Object deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // If AppComponentHolder has no component yet, the handler throws
        // UninitializedPropertyAccessException before looking up the NavController.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
            throw null;
        } else {
            ScreenNavigator.ScreenNavigatorDefaults.navigateToItemWithDefaults(component.getCache(), RuntimeHelpers.findNavController(context), null, null, 6, null);
        }
    }
}
