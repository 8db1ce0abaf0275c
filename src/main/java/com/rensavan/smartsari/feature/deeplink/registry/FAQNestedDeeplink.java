/*
 * Opens one FAQ entry. The parent id and title from FaqParams go directly to navigateToItem on the
 * component's cache object, along with the NavController found for the context.
 */
package com.rensavan.smartsari.feature.deeplink.registry;

import android.content.Context;

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler;

import di.AppComponentHolder;

import app.deeplink.params.FaqParams;

import fs.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class FAQNestedDeeplink implements DeepLinkHandler<FaqParams> {
    public static final FAQNestedDeeplink INSTANCE = new FAQNestedDeeplink();

    @Override
    public void handleDeepLink(Context context, FaqParams deepLinkArgs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deepLinkArgs, "deepLinkArgs");
        AppComponentHolder.Component component = AppComponentHolder.component;
        // When the component is missing, the handler throws instead, and neither navigation nor
        // the NavController lookup takes place.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hiltEntryPoint");
            throw null;
        } else {
            component.getCache().navigateToItem(RuntimeHelpers.findNavController(context), deepLinkArgs.parentId, deepLinkArgs.faqTitle);
        }
    }
}
