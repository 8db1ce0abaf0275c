/*
 * Handles the logout link in two steps. It first calls showEmptyState on the component's network
 * client. It then navigates to the web page through the UrlNavigator defaults helper, using the
 * component's analytics object.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import di.AppComponentHolder;

import fs.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.actions.UrlNavigator;

public final class LogoutDeeplink implements DeepLinkHandler<Object> {
    public static final LogoutDeeplink INSTANCE = new LogoutDeeplink();

    @Override
    public void handleDeepLink(Context context, Object deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        AppComponentHolder.Component component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
            throw null;
        } else {
            component.getNetworkClient().showEmptyState();
            // The holder is read and checked again before the second step. If it is empty at that
            // point, the handler throws after the first step has already run.
            component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
                throw null;
            } else {
                // Navigation happens directly here, not through navigateViaDeeplink.
                UrlNavigator.UrlNavigatorDefaults.navigateToWebPageWithDefaults(component.getAnalytics(), RuntimeHelpers.findNavController(context), null, null, 6, null);
            }
        }
    }
}
