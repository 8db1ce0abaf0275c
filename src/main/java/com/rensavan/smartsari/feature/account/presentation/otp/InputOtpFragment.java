package com.rensavan.smartsari.feature.account.presentation.otp;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.dispatch.CallbackRouter;

import com.rensavan.smartsari.feature.account.tracker.MitraphLoginRegisterVisit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.provider.NavControllerHelper;

import kotlin.jvm.internal.Intrinsics;

import app.tracking.route.ScreenReferrerHost;

import kotlin.Unit;

import tracker.EventTracker;

import app.verification.model.AnalyticsEvent;

/**
 * OTP entry screen. It sends a visit event on start, restores the phone number on first creation,
 * and wires the back and resend actions.
 */
public final class InputOtpFragment extends Hilt_InputOtpFragment {
    public static final int STABILITY;

    /**
     * Created enabled. The back click is tracked first, then navigation goes back.
     */
    public final OnBackPressedCallback backPressedCallback =  new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            ((InputOtpViewModel) requireViewModel()).trackLoginRegisterClick(AnalyticsEvent.Back.INSTANCE);
            NavControllerHelper.findNavController(InputOtpFragment.this).navigateBack();
        }
    };

    static {
        STABILITY = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((InputOtpViewModel) requireViewModel()).progress.observe(this, new CallbackRouter(this, 13));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so a visit event is sent each time the screen starts, not just
        // once.
        InputOtpViewModel model = (InputOtpViewModel) requireViewModel();
        String escapedToken;
        MitraphLoginRegisterVisit visit;
        escapedToken = model.sessionPref.getToken();
        // A missing phone is sent as an empty string rather than null.
        visit = new MitraphLoginRegisterVisit(
                escapedToken,
                model.appConfig.baseUrl,
                model.phone == null ? "" : model.phone,
                model.appConfig.getUserId(),
                ScreenReferrerHost.ScreenReferrerHelper.buildReferrer(model),
                model.deviceId,
                model.version
        );
        EventTracker.EventSender.DefaultImpls.sendDefault(model.tracker, visit, false, 2, null);
    }

    @Override
    public void onFirstCreate(boolean firstCreate) {
        // The view model must be set up before requireViewModel is used to restore the phone
        // number from the arguments.
        initViewModel(InputOtpViewModel.class);
        ((InputOtpViewModel) requireViewModel()).restorePhoneNumber(getArguments());
    }

    @Override
    public OnBackPressedCallback createBackPressedCallback() {
        return backPressedCallback;
    }

    @Override
    public Function1<View, VoidResult> createViewInitializer() {
        // On a resend click, the tap is tracked before a new OTP is requested. The view argument
        // is only null-checked.
        class ResendClickListener extends Lambda implements Function1 {
            ResendClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                Intrinsics.checkNotNullParameter((View) p1, "it");
                ((InputOtpViewModel) requireViewModel()).trackLoginRegisterClick(AnalyticsEvent.Resend.INSTANCE);
                ((InputOtpViewModel) requireViewModel()).requestOtp();
                return Unit.INSTANCE;
            }
        }
        return new ResendClickListener();
    }
}
