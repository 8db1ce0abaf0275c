package com.rensavan.smartsari.feature.transaction.presentation.transaction_history;

import history.ShowStateContinuation;
import app.transaction.history.TransactionHistoryContentPresenter;
import app.transaction.history.SetupContentViewWithDispatcherReference;
import app.swiperefresh.SwipeRefreshReloadableView;
import android.os.Bundle;

import app.transaction.history.TransactionHistoryListViewModel;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The filter-result branch (trackEvent) of DelegatingCallback (app.ui) and the key 4 branch of
 * TripleCallbackRunnable (app.dispatch), moved here unchanged so those dispatchers do not name this
 * screen; the screen forwards to them as a CallbackTarget.
 */
public final class DelegatedEvents {
    public static void trackEvent(Object target, String str, Bundle bundle) {
        TransactionHistoryPagerFragment fragment = (TransactionHistoryPagerFragment) target;
        int i2 = TransactionHistoryPagerFragment.DEFAULT_LAYOUT_RES;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing or non-List filterGroups value is passed on as null.
        Object obj = bundle.get("filterGroups");
        if (!(obj instanceof List)) {
            obj = null;
        }
        ((TransactionHistoryListViewModel) fragment.listViewModel.getValue()).mutableFilteredItems.l((List) obj);
    }

    public static void selectTab(Object l1, Object l2, Object l3) {

                TransactionHistoryPagerFragment vm4 = (TransactionHistoryPagerFragment) l1;
                List vm41 = (List) l2;
                ViewPager vm42 = (ViewPager) l3;
                int vmInt4 = TransactionHistoryPagerFragment.DEFAULT_LAYOUT_RES;

                Intrinsics.checkNotNull(vm4, "this$0");
                Intrinsics.checkNotNull(vm41, "$tabTitles");
                Intrinsics.checkNotNull(vm42, "$it");

                // Only indices from 1 to size-1 are applied. Index 0 or an index past the last
                // title leaves the pager as it is. Example: with 3 titles, only 1 or 2 have any
                // effect.
                if (vm4.selectedTabIndex > 0 && vm4.selectedTabIndex < vm41.size()) {

                    vm42.x(vm4.selectedTabIndex, false);

                }
    }

    // The dispatch branches of UiEventDispatcher (app.subscribers) for this package, moved unchanged.
    public static void onUiEvent(Object target, int kind, Object value) {
        switch (kind) {
            case 25:
                renderTransactionHistory((TransactionHistoryContentFragment) target, (TransactionHistoryContentPresenter.ViewState) value);
                return;
        }
    }

    public static void renderTransactionHistory(TransactionHistoryContentFragment fragment, TransactionHistoryContentPresenter.ViewState viewState) {
        SwipeRefreshReloadableView reloadableView = fragment.reloadableView;
        if (reloadableView != null) {
            reloadableView.showContent(a0.b_2.c(fragment, "viewLifecycleOwner"), new SetupContentViewWithDispatcherReference(fragment), new ShowStateContinuation(fragment, viewState, null));
        }
    }

}
