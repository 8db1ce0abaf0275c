/*
 * Checkbox handler for the terms: it writes the checked value into the model's form state under
 * isTermChecked and sets the step to 3.
 */
package com.rensavan.smartsari.feature.account.presentation.register;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class RegisterTermCheckedHandler extends Lambda implements Function2 {

    public final RegisterFragment fragment;

    public RegisterTermCheckedHandler(RegisterFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        boolean checked = (Boolean) p2;
        // The view is only checked for null; the checked flag is the only input used.
        Intrinsics.checkNotNullParameter((View) p1, "$noName_0");
        RegisterViewModel receiver = fragment.requireViewModel();
        // The current state object is changed in place and then passed to setState, so anything
        // holding that same object already sees the new values.
        RegisterViewModel.FormState stateValue = receiver.state;
        stateValue.step = 3;
        stateValue.values.putBoolean("isTermChecked", checked);
        receiver.setState(stateValue);
        return Unit.INSTANCE;
    }
}
