/*
 * Handles a tap on the apply button. It records the click against the history-home route, hands
 * the view model's current filter groups back as a fragment result, then leaves the screen. The
 * result is set on the parent fragment manager under the fragment's request key before navigating
 * up, so a listener registered there for that key receives it.
 */
package app.filter.ui;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import app.provider.NavControllerHelper;
import app.tracking.route.ScreenRoutes;
import app.transaction2.UiAction;

import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyFilterClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final FilterFragment $fragment;

    public ApplyFilterClick(FilterFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    public final void invoke2(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FilterViewModel filterViewModel = this.$fragment.requireViewModel();
        UiAction.ApplyFiltersAction btnSend = UiAction.ApplyFiltersAction.INSTANCE;
        filterViewModel.trackClick(btnSend, ScreenRoutes.historyHome.getName());
        FragmentManager parentFragmentManager = this.$fragment.getParentFragmentManager();
        String requestKey = this.$fragment.getRequestKey();
        // The bundle holds a single pair keyed "filterGroups". Its value is read from the view
        // model at tap time, so edits made after this point are not included.
        Pair[] pairs = new Pair[1];
        Object filterGroups = this.$fragment.requireViewModel().filterGroups.getValue();
        pairs[0] = new Pair<>("filterGroups", filterGroups);
        parentFragmentManager.setFragmentResult(requestKey, BundleKt.bundleOf(pairs));
        // Runs only after the result is posted, so the result is already waiting when the previous
        // screen shows again.
        NavControllerHelper.findNavController(this.$fragment).navigateUp();
    }


    @Override
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }
}
