/*
 * Handles the e-load deal link, which carries a phone number and a provider name. It builds the
 * URL from those two values and passes the URL, both values and a
 * SelectELoadProviderDealNavigation to navigateViaDeeplink.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import app.deeplink.params.PhoneProviderParams;

import fs.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

import app.util3.AppHelpers;

public final class SelectELoadProviderDealDeepLink implements DeepLinkHandler<PhoneProviderParams> {
    public static final SelectELoadProviderDealDeepLink INSTANCE = new SelectELoadProviderDealDeepLink();

    @Override
    public void handleDeepLink(Context context, PhoneProviderParams deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        String phoneNumber = deepLinkArgs.phoneNumber;
        String providerName = deepLinkArgs.providerName;
        // The values are joined as they are, without RouteBuilder: phone 123 and provider abc give
        // "/eload-denom/123/abc".
        String deeplinkUrl = "/eload-denom/" + phoneNumber + "/" + providerName;
        AppHelpers.navigateViaDeeplink(RuntimeHelpers.findNavController(context), deeplinkUrl, new SelectELoadProviderDealNavigation(phoneNumber, providerName, deeplinkUrl));
    }
}
