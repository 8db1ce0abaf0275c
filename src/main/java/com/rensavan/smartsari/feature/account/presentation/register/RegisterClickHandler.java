package com.rensavan.smartsari.feature.account.presentation.register;

import android.view.View;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import nullcheck.NullChecks;

import results.VoidResult;

import app.verification.model.AnalyticsEvent;

/**
 * Click handler for the business type input. It tracks the click, then sets progress to 1.
 */
public final class RegisterClickHandler extends LambdaBase implements UnaryFunction {

    public final RegisterFragment fragment;

    public RegisterClickHandler(RegisterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        NullChecks.checkNotNullParameter((View) p1, "it");
        ((RegisterViewModel) fragment.requireViewModel()).trackClick(AnalyticsEvent.FormBusinessTypeInputClick.INSTANCE);
        ((RegisterViewModel) fragment.requireViewModel()).progress.setValue(1);
        return VoidResult.INSTANCE;
    }
}
