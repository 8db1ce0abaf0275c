/*
 * A one-argument Kotlin function used as the contact support click listener. It logs a
 * ContactSupport event with the customer support popup route as the target, then asks the view
 * model's screen navigator to navigate up on the fragment's NavController.
 */
package com.rensavan.smartsari.feature.account.presentation.account;

import android.view.View;

import androidx.navigation.NavController;

import app.verification.model.AnalyticsEvent;

import app.provider.NavControllerHelper;

import app.tracking.route.ScreenRoutes;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContactSupportClickHandler extends Lambda implements Function1 {
        public final AccountFragment fragment;

        @Override
        public Object invoke(Object p0) {
            Intrinsics.checkNotNullParameter((View) p0, "it");
            AccountViewModel accountViewModel = this.fragment.requireViewModel();
            // The controller is looked up before tracking, so a failed lookup throws before any
            // event is sent.
            NavController findNavController = NavControllerHelper.findNavController(this.fragment);
            accountViewModel.trackEvent(AnalyticsEvent.ContactSupport.INSTANCE, ScreenRoutes.customerSupportPopup.getName());
            accountViewModel.screenNavigator.navigateUp(findNavController);
            return Unit.INSTANCE;
        }
    ;
        public ContactSupportClickHandler(AccountFragment fragment) {
            super(1);
        this.fragment = fragment;
    }
}
