/*
 * Handles the KYC link by giving navigateViaDeeplink the fixed path "/kyc" and a KycNavigation
 * that holds the context passed in here.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import fs.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

import app.util3.AppHelpers;

public final class KycDeeplink implements DeepLinkHandler<Object> {
    public static final KycDeeplink INSTANCE = new KycDeeplink();

    @Override
    public void handleDeepLink(Context context, Object deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        // The navigation object keeps the context because openHelpPage needs it as well as the
        // NavController.
        AppHelpers.navigateViaDeeplink(RuntimeHelpers.findNavController(context), "/kyc", new KycNavigation(context));
    }
}
