/*
 * Help button handler for the e-load provider list. It reports a HelpAction click with no route,
 * then lets the view model's navigator navigate using the fragment's NavController.
 */
package app.ui.eload;

import android.view.View;

import androidx.navigation.NavController;

import app.eload.analytics.ClickAction;
import app.provider.NavControllerHelper;

import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListFragment;
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ELoadProviderListFragment fragment;
    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Tracking runs first, so the click is recorded before any navigation happens.
        this.fragment.requireViewModel().trackClick(ClickAction.HelpAction.INSTANCE, null);
        ELoadProviderListViewModel viewModel = this.fragment.requireViewModel();
        // The NavController is looked up from the fragment at click time.
        NavController navController = NavControllerHelper.findNavController(this.fragment);
        viewModel.navigator.navigate(navController);
        return Unit.INSTANCE;
    }

    public NavigateClickHandler(ELoadProviderListFragment eLoadProviderListFragment) {
        super(1);
        this.fragment = eLoadProviderListFragment;
    }
}
