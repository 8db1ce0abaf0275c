/*
 * Back title click handler for the eload denomination list, installed by ELoadBindingAction. It
 * first records a BackAction click through the fragment's view model. It then calls onBackPressed
 * on the fragment's activity if there is one.
 */
package app.eload.denom;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.eload.analytics.ClickAction;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BackPressClick extends Lambda implements Function1 {

    public final ELoadDenomListFragment fragment;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // Tracking happens before the activity check, so the event is recorded even when the
        // fragment has no activity and nothing navigates.
        this.fragment.requireViewModel().trackEventClick(ClickAction.BackAction.INSTANCE, null, "click", null, null);
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }

        return Unit.INSTANCE;
    }

    public BackPressClick(ELoadDenomListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
