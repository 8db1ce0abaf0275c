/*
 * OTP-entry fragment that connects InputOtpViewModel to the fragment lifecycle. On first create it
 * picks the ViewModel class and passes the fragment arguments to loadArguments. On every create it
 * subscribes a MultiListener to the ViewModel's event stream with this fragment as lifecycle
 * owner. The view initializer calls onActionClick, and back presses pop the navigation back stack.
 */
package com.rensavan.smartsari.feature.wallet.presentation.otp;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.dispatch.MultiListener;

import app.provider.NavControllerHelper;

import kotlin.jvm.functions.Function1;

public final class InputOtpFragment extends Hilt_InputOtpFragment {
    // Always zero; not read in this class.
    public static final int STABILITY;
    /**
     * Built enabled, and the single instance is returned each time createBackPressedCallback is
     * called.
     */
    public final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Pops the back stack of the NavController found for this fragment instead of letting
            // the default back handling run.
            NavControllerHelper.findNavController(InputOtpFragment.this).popBackStack();
        }
    };

    static {
        STABILITY = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The event observer is added only after super.onCreate returns.
        super.onCreate(savedInstanceState);
        ((InputOtpViewModel) requireViewModel()).event.observe(this, new MultiListener(this, 29));
    }

    @Override
    public void onFirstCreate(boolean isViewCreated) {
        // The ViewModel class is set before its arguments are passed to it through loadArguments.
        initViewModel(InputOtpViewModel.class);
        ((InputOtpViewModel) requireViewModel()).loadArguments(getArguments());
    }

    @Override
    public OnBackPressedCallback createBackPressedCallback() {
        return onBackPressedCallback;
    }

    @Override
    public Function1<View, kotlin.Unit> createViewInitializer() {
        // The returned function ignores its View argument and forwards to onActionClick each time
        // it is invoked.
        return new Function1<View, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(View view) {
                ((InputOtpViewModel) requireViewModel()).onActionClick();
                return kotlin.Unit.INSTANCE;
            }
        };
    }
}
