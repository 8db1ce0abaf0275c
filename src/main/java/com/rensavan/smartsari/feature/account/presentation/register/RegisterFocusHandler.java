/*
 * Focus-change handler for a register form field. It stores the time of each focus loss in the
 * fragment and records NameInputClick only on focus gains that come well after a loss. It then
 * passes the current amount value and the focus state to updateField.
 */
package com.rensavan.smartsari.feature.account.presentation.register;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import balance.AmountState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.verification.model.AnalyticsEvent;

import app.ui.component.BaseComponent;

public final class RegisterFocusHandler extends Lambda implements Function2 {

    public final RegisterFragment fragment;

    public RegisterFocusHandler(RegisterFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        BaseComponent component = (BaseComponent) p1;
        boolean focused = (Boolean) p2;
        Intrinsics.checkNotNullParameter(component, "component");
        // Only losses update the timestamp, so a loss itself never reaches the tracking branch.
        if (!focused) {
            fragment.timestamp = System.currentTimeMillis();
        }

        boolean shouldTrack;
        if (focused) {
            // Only track focus gains that come more than 100 ms after the last focus loss.
            if (System.currentTimeMillis() - fragment.timestamp > 100L) {
                shouldTrack = true;
            } else {
                shouldTrack = false;
            }

            // Example: a loss at 1000 ms and a gain at 1050 ms give 50, not over 100, so nothing
            // is recorded; a gain at 1200 ms gives 200 and is recorded.
            if (shouldTrack) {
                fragment.requireViewModel().trackClick(AnalyticsEvent.NameInputClick.INSTANCE);
            }
        }

        RegisterViewModel viewModel = fragment.requireViewModel();
        Context context = component.getView2().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "component.getView().context");
        // A null state, amount state or value all end up as the empty string below.
        RegisterViewModel.FormState stateValue = fragment.requireViewModel().stateLiveData.getValue();
        String oldValue = null;
        if (stateValue != null) {
            AmountState amountState = stateValue.getAmountState();
            if (amountState != null) {
                oldValue = amountState.getValue();
            }
        }

        if (oldValue == null) {
            oldValue = "";
        }

        // The third argument is the focus flag, sent for both gains and losses.
        viewModel.updateField(context, oldValue, focused);
        return Unit.INSTANCE;
    }
}
