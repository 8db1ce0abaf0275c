/*
 * A no-argument Kotlin function that logs a Facebook event with the fixed target "Facebook" and
 * opens a fixed social page URL through the fragment's deeplink dispatcher.
 */
package com.rensavan.smartsari.feature.account.presentation.account;

import androidx.fragment.app.FragmentActivity;

import app.verification.model.AnalyticsEvent;

import app.navigation.actions.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FacebookClickHandler extends Lambda implements Function0 {
        public final AccountFragment fragment;

        @Override
        public Object invoke() {
            // Tracking runs before requireActivity, so the event is sent even if the fragment
            // turns out to be detached and the next call throws.
            this.fragment.requireViewModel().trackEvent(AnalyticsEvent.Facebook.INSTANCE, "Facebook");
            ActivityNavigator deeplinkDispatcher = this.fragment.getDeeplinkDispatcher();
            FragmentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            deeplinkDispatcher.startActivity(requireActivity, "https://www.facebook.com/acmestore");
            return Unit.INSTANCE;
        }
    ;
        public FacebookClickHandler(AccountFragment fragment) {
            // Arity 0 matches Function0.
            super(0);
        this.fragment = fragment;
    }
}
