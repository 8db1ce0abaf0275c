/*
 * Handles the e-load provider link. RouteBuilder joins the phone number from PhoneNumberParam to a
 * prefix that already holds the query key, and the result, the number and a
 * SelectELoadProviderNavigation go to navigateViaDeeplink.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import a2.RouteBuilder;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import app.deeplink.params.PhoneNumberParam;

import fs.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

import app.util3.AppHelpers;

public final class SelectELoadProviderDeepLink implements DeepLinkHandler<PhoneNumberParam> {
    public static final SelectELoadProviderDeepLink INSTANCE = new SelectELoadProviderDeepLink();

    @Override
    public void handleDeepLink(Context context, PhoneNumberParam deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        String phoneNumber = deepLinkArgs.phoneNumber;
        // Unlike the deal link, this URL comes from RouteBuilder rather than from direct
        // concatenation.
        String deeplinkUrl = RouteBuilder.buildPathWithSlug("/eload-providers?phone-number=", phoneNumber);
        AppHelpers.navigateViaDeeplink(RuntimeHelpers.findNavController(context), deeplinkUrl, new SelectELoadProviderNavigation(phoneNumber, deeplinkUrl));
    }
}
