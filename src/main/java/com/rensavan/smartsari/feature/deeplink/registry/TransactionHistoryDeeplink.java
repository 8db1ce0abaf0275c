package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import fs.b_2;

import app.util3.AppHelpers;

/**
 * Takes no typed arguments; the path is fixed.
 */
public final class TransactionHistoryDeeplink implements DeepLinkHandler<Object> {
    public static final TransactionHistoryDeeplink INSTANCE = new TransactionHistoryDeeplink();

    @Override
    public void a(Context context, Object deepLinkArgs) {
        b_2.H0(context, "context");
        b_2.H0(deepLinkArgs, "deepLinkArgs");
        // The path literal is repeated in the navigator argument; keep both strings equal.
        AppHelpers.navigateViaDeeplink(
                b_2.I1(context),
                "/transaction-history",
                new TransactionHistoryNavigator("/transaction-history")
        );
    }
}
