/*
 * Back button handler for the e-load provider list. It reports a BackAction click with the
 * homepage login route path to the fragment's view model, then asks the hosting activity to handle
 * back.
 */
package app.ui.eload;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.eload.analytics.ClickAction;
import app.tracking.route.ScreenRoutes;

import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ELoadProviderListFragment fragment;
    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // requireViewModel runs before the activity check, so the click is tracked even when the
        // fragment has no activity.
        ELoadProviderListViewModel viewModel = fragment.requireViewModel();
        ClickAction.BackAction backAction = ClickAction.BackAction.INSTANCE;
        viewModel.trackClick(backAction, ScreenRoutes.homepageLogin.getPath());
        ComponentActivity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, and in that case back handling
        // is skipped.
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }

    public BackClickHandler(ELoadProviderListFragment eLoadProviderListFragment) {
        super(1);
        this.fragment = eLoadProviderListFragment;
    }
}
