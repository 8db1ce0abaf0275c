/*
 * A one-argument Kotlin function used as the FAQ click listener. It logs a ReadFaq event with the
 * FAQ route name as the target, then navigates through the view model's screen navigator using the
 * fragment's NavController.
 */
package com.rensavan.smartsari.feature.account.presentation.account;

import android.view.View;

import androidx.navigation.NavController;

import app.verification.model.AnalyticsEvent;

import app.provider.NavControllerHelper;

import app.navigation.actions.ScreenNavigator;

import app.tracking.route.ScreenRoutes;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenScreenClickHandler extends Lambda implements Function1 {
        public final AccountFragment fragment;

        @Override
        public Object invoke(Object p0) {
            Intrinsics.checkNotNullParameter((View) p0, "it");
            AccountViewModel accountViewModel = this.fragment.requireViewModel();
            // The NavController is resolved before tracking, so a failed lookup sends no event.
            NavController findNavController = NavControllerHelper.findNavController(this.fragment);
            accountViewModel.trackEvent(AnalyticsEvent.ReadFaq.INSTANCE, ScreenRoutes.faq.getName());
            // Goes through the navigator's defaults helper with only the controller supplied; the
            // remaining arguments are passed as given.
            ScreenNavigator.ScreenNavigatorDefaults.navigateToItemWithDefaults(accountViewModel.screenNavigator, findNavController, null, null, 6, null);
            return Unit.INSTANCE;
        }
    ;
        public OpenScreenClickHandler(AccountFragment fragment) {
            super(1);
        this.fragment = fragment;
    }
}
