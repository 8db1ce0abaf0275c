/*
 * Handles the voucher-list deep link, which has a fixed path and no parameters. It passes the
 * context's NavController, "/voucher-list" and the shared VoucherListNavigator instance to
 * AppHelpers.navigateViaDeeplink.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import kotlin.jvm.internal.Intrinsics;

import app.util3.AppHelpers;

public final class VoucherListDeeplink implements DeepLinkHandler<Object> {
    public static final VoucherListDeeplink INSTANCE = new VoucherListDeeplink();

    @Override
    public void handleDeepLink(Context context, Object deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        // The navigator captures nothing, so the singleton is reused instead of building one per
        // link.
        AppHelpers.navigateViaDeeplink(
                fs.RuntimeHelpers.findNavController(context),
                "/voucher-list",
                VoucherListNavigator.INSTANCE
        );
    }
}
