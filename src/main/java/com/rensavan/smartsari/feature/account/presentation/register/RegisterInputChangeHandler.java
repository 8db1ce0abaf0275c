/*
 * Text-change handler for a register form field: it passes the new text to updateField together
 * with whether the current amount state is valid.
 */
package com.rensavan.smartsari.feature.account.presentation.register;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import balance.AmountState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.ui.component.BaseComponent;

public final class RegisterInputChangeHandler extends Lambda implements Function2 {

    public final RegisterFragment fragment;

    public RegisterInputChangeHandler(RegisterFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        BaseComponent component = (BaseComponent) p1;
        String value = (String) p2;
        Intrinsics.checkNotNullParameter(component, "component");
        // Both the component and the new text must be non-null, or the call fails here.
        Intrinsics.checkNotNullParameter(value, "value");
        RegisterViewModel viewModel = fragment.requireViewModel();
        Context context = component.getView2().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "component.getView().context");
        RegisterViewModel.FormState stateValue = fragment.requireViewModel().stateLiveData.getValue();
        boolean valid;
        AmountState amountState;
        // Validity is read before updateField runs, so it describes the state before this change;
        // with no state or no amount state it is false.
        if (stateValue != null && (amountState = stateValue.getAmountState()) != null) {
            valid = amountState.isValid();
        } else {
            valid = false;
        }

        viewModel.updateField(context, value, valid);
        return Unit.INSTANCE;
    }
}
