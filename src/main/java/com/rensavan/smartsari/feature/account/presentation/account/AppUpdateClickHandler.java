/*
 * A one-argument Kotlin function used as the click listener for the app update row. It logs an
 * AppUpdate event targeting the fragment's route name, then opens the store listing for this app's
 * package through the fragment's deeplink dispatcher.
 */
package com.rensavan.smartsari.feature.account.presentation.account;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.verification.model.AnalyticsEvent;

import app.navigation.actions.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AppUpdateClickHandler extends Lambda implements Function1 {
        public final AccountFragment fragment;

        @Override
        public Object invoke(Object p0) {
            // The clicked view must be non-null or this throws, even though it is not used
            // afterwards.
            Intrinsics.checkNotNullParameter((View) p0, "it");
            this.fragment.requireViewModel().trackEvent(AnalyticsEvent.AppUpdate.INSTANCE, this.fragment.getRoute().getName());
            ActivityNavigator deeplinkDispatcher = this.fragment.getDeeplinkDispatcher();
            FragmentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // The listing URL is built from the running package name, so it always points at the
            // installed app itself.
            deeplinkDispatcher.startActivity(requireActivity, "https://play.google.com/store/apps/details?id=" + requireActivity.getPackageName());
            return Unit.INSTANCE;
        }
    ;
        public AppUpdateClickHandler(AccountFragment fragment) {
            // Arity 1 matches Function1.
            super(1);
        this.fragment = fragment;
    }
}
