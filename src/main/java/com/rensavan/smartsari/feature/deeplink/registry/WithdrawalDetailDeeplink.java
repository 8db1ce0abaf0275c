/*
 * Handles a withdrawal-detail deep link. It takes the record id from RecordIdParam and builds the
 * URL with RouteBuilder.buildPathWithId from the "/withdrawal-detail/" prefix and that id. It then
 * passes the URL with a WithdrawalDetailNavigator carrying both the id and the URL to
 * AppHelpers.navigateViaDeeplink.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import routing.RouteBuilder;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import app.deeplink.params.RecordIdParam;

import kotlin.jvm.internal.Intrinsics;

import app.util3.AppHelpers;

public final class WithdrawalDetailDeeplink implements DeepLinkHandler<RecordIdParam> {
    public static final WithdrawalDetailDeeplink INSTANCE = new WithdrawalDetailDeeplink();

    @Override
    public void handleDeepLink(Context context, RecordIdParam deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        // The id stays a long for both the URL and the navigator.
        final long recordId = deepLinkArgs.recordId;

        final String deeplinkUrl = RouteBuilder.buildPathWithId("/withdrawal-detail/", recordId);
        AppHelpers.navigateViaDeeplink(
                fs.RuntimeHelpers.findNavController(context),
                deeplinkUrl,
                new WithdrawalDetailNavigator(recordId, deeplinkUrl)
        );
    }
}
