/*
 * Handles the printer-list link by calling navigateToPrinterList on the component's config object
 * with the context's NavController and two null arguments. The link's arguments are only checked
 * for null and are not otherwise used.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import di.AppComponentHolder;

import fs.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PrinterListDeeplink implements DeepLinkHandler<Object> {
    public static final PrinterListDeeplink INSTANCE = new PrinterListDeeplink();

    @Override
    public void handleDeepLink(Context context, Object deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // A missing component makes the handler throw UninitializedPropertyAccessException instead
        // of navigating.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
            throw null;
        } else {
            component.getConfig().navigateToPrinterList(RuntimeHelpers.findNavController(context), null, null);
        }
    }
}
