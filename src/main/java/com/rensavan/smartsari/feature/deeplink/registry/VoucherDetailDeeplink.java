/*
 * Handles a voucher-detail deep link. It reads the voucher code from VoucherParams and builds the
 * URL with RouteBuilder.buildPath from the "/voucher-detail/" prefix and that code. It then passes
 * the URL with a VoucherDetailNavigator to AppHelpers.navigateViaDeeplink.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import routing.RouteBuilder;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import app.deeplink.params.VoucherParams;

import kotlin.jvm.internal.Intrinsics;

import app.util3.AppHelpers;

public final class VoucherDetailDeeplink implements DeepLinkHandler<VoucherParams> {
    public static final VoucherDetailDeeplink INSTANCE = new VoucherDetailDeeplink();

    @Override
    public void handleDeepLink(Context context, VoucherParams deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        String voucherCode = deepLinkArgs.voucherCode;
        String deeplinkUrl = RouteBuilder.buildPath("/voucher-detail/", voucherCode);
        // Unlike the transaction and withdrawal handlers, the navigator here receives only the
        // code, not the built URL.
        AppHelpers.navigateViaDeeplink(
                fs.RuntimeHelpers.findNavController(context),
                deeplinkUrl,
                new VoucherDetailNavigator(voucherCode)
        );
    }
}
