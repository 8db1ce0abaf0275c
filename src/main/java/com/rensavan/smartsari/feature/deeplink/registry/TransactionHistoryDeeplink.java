/*
 * Handles the transaction-history deep link, which has a fixed path and no parameters. It passes
 * the context's NavController, "/transaction-history" and a TransactionHistoryNavigator holding
 * that same path to AppHelpers.navigateViaDeeplink.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import kotlin.jvm.internal.Intrinsics;

import app.util3.AppHelpers;

public final class TransactionHistoryDeeplink implements DeepLinkHandler<Object> {
    public static final TransactionHistoryDeeplink INSTANCE = new TransactionHistoryDeeplink();

    @Override
    public void handleDeepLink(Context context, Object deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        // deepLinkArgs is not read further, but a null value still throws here.
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        AppHelpers.navigateViaDeeplink(
                fs.RuntimeHelpers.findNavController(context),
                "/transaction-history",
                new TransactionHistoryNavigator("/transaction-history")
        );
    }
}
