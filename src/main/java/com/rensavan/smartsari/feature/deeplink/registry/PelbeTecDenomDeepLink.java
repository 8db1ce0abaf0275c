/*
 * Handles the denomination link. The name comes from the query parameter "name", a path is built
 * from it, and navigateViaDeeplink receives that path together with a PelbeTecDenomNavigation that
 * holds only the name.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import a2.RouteBuilder;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;
import com.airbnb.deeplinkdispatch.handler.DeeplinkParam;

import fs.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

import app.util3.AppHelpers;

import com.airbnb.deeplinkdispatch.handler.DeepLinkParamType;

public final class PelbeTecDenomDeepLink implements DeepLinkHandler<PelbeTecDenomDeepLink.PelbeTecDenomArgs> {
    public static final PelbeTecDenomDeepLink INSTANCE = new PelbeTecDenomDeepLink();

    @Override
    public void handleDeepLink(Context context, PelbeTecDenomArgs deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        String name = deepLinkArgs.name;
        // PelbeTecDenomNavigation rebuilds this URL from name using the same prefix. Change the
        // prefix in both places together.
        String deeplinkUrl = RouteBuilder.buildPathWithSlug("/pelbetec-denom/", name);
        // Only the name goes to the navigation object, not the URL built above.
        AppHelpers.navigateViaDeeplink(RuntimeHelpers.findNavController(context), deeplinkUrl, new PelbeTecDenomNavigation(name));
    }

    /**
     * Arguments filled from the link's query string. The constructor rejects a null name, so the
     * handler always receives one.
     */
    public static final class PelbeTecDenomArgs {
        public final String name;

        public PelbeTecDenomArgs(@DeeplinkParam(
                name = "name",
                type = DeepLinkParamType.Query
        ) String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }
    }
}
