/*
 * Resolves a transaction-detail deep link. It takes the category and order id from the parsed
 * TransactionParams and builds a path from them. It then hands the NavController found for the
 * context, that path, and a TransactionDetailNavigator carrying the same three values to
 * AppHelpers.navigateViaDeeplink.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import app.deeplink.params.TransactionParams;

import kotlin.jvm.internal.Intrinsics;

import app.util3.AppHelpers;

public final class TransactionDetailDeeplink implements DeepLinkHandler<TransactionParams> {
    public static final TransactionDetailDeeplink INSTANCE = new TransactionDetailDeeplink();

    @Override
    public void handleDeepLink(Context context, TransactionParams deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        final String transactionCategory = deepLinkArgs.transactionCategory;
        final long orderId = deepLinkArgs.orderId;

        // For category "topup" and order 57 this gives "/transaction-detail/topup/57"; a null
        // category is concatenated as the text "null".
        final String deeplinkUrl =
                "/transaction-detail/" + transactionCategory + "/" + orderId;
        AppHelpers.navigateViaDeeplink(
                fs.RuntimeHelpers.findNavController(context),
                deeplinkUrl,
                new TransactionDetailNavigator(orderId, transactionCategory, deeplinkUrl)
        );
    }
}
