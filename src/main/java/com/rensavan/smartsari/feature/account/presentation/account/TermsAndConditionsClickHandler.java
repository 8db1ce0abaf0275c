/*
 * A one-argument Kotlin function used as the terms and conditions click listener. It opens a fixed
 * terms page as an app link, titled with the localized terms string, and sends no tracking event.
 */
package com.rensavan.smartsari.feature.account.presentation.account;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TermsAndConditionsClickHandler extends Lambda implements Function1 {
        public final AccountFragment fragment;

        @Override
        public Object invoke(Object p0) {
            View view = (View) p0;
            Intrinsics.checkNotNullParameter(view, "it");
            AccountViewModel accountViewModel = this.fragment.requireViewModel();
            // The clicked view's context is used for both the navigation and the title string
            // lookup.
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "it.context");
            // The title comes from resources, so it follows the device language.
            accountViewModel.appLinkNavigator.openAppLinkWithOptions(context, "https://www.acmestore.example/about/terms-and-conditions?from=app", false, context.getString(com.rensavan.smartsari.R.string.account_terms_and_conditions));
            return Unit.INSTANCE;
        }
    ;
        public TermsAndConditionsClickHandler(AccountFragment fragment) {
            super(1);
        this.fragment = fragment;
    }
}
