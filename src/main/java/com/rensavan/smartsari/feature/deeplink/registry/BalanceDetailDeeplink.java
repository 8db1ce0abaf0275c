/*
 * Handles the balance-detail link by building a path from "/balance-detail/" and the record id,
 * then handing that path and a BalanceDetailNavigation to navigateViaDeeplink.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import a2.RouteBuilder;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import app.deeplink.params.RecordIdParam;

import fs.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

import app.util3.AppHelpers;

public final class BalanceDetailDeeplink implements DeepLinkHandler<RecordIdParam> {
    public static final BalanceDetailDeeplink INSTANCE = new BalanceDetailDeeplink();

    @Override
    public void handleDeepLink(Context context, RecordIdParam deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        long recordId = deepLinkArgs.recordId;
        String deeplinkUrl = RouteBuilder.buildPathWithId("/balance-detail/", recordId);
        // The same id and path go to the navigation object, so it navigates with exactly the URL
        // built here and never rebuilds it.
        AppHelpers.navigateViaDeeplink(RuntimeHelpers.findNavController(context), deeplinkUrl, new BalanceDetailNavigation(recordId, deeplinkUrl));
    }
}
