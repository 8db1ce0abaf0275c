/*
 * Singleton handler for the add-balance link. It rejects null arguments, finds the NavController
 * for the context, and passes AppHelpers.navigateViaDeeplink the fixed path "/add-balance"
 * together with an AddBalanceNavigation that carries the same path.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import fs.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

import app.util3.AppHelpers;

public final class AddBalanceDeeplink implements DeepLinkHandler<Object> {
    public static final AddBalanceDeeplink INSTANCE = new AddBalanceDeeplink();

    @Override
    public void handleDeepLink(Context context, Object deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        AppHelpers.navigateViaDeeplink(RuntimeHelpers.findNavController(context), "/add-balance", new AddBalanceNavigation("/add-balance"));
    }
}
