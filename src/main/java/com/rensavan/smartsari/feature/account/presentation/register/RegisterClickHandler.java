/*
 * Click handler for the register form's business-type input: given the clicked view, it records
 * BusinessTypeInputClick, then sets the model's progress to 1 so that its observers react.
 */
package com.rensavan.smartsari.feature.account.presentation.register;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.verification.model.AnalyticsEvent;

public final class RegisterClickHandler extends Lambda implements Function1 {

    public final RegisterFragment fragment;

    public RegisterClickHandler(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // A null view fails here before anything is recorded or set.
        Intrinsics.checkNotNullParameter((View) p1, "it");
        fragment.requireViewModel().trackClick(AnalyticsEvent.BusinessTypeInputClick.INSTANCE);
        fragment.requireViewModel().progress.setValue(1);
        return Unit.INSTANCE;
    }
}
