/*
 * Handles the secondary button of the filtered-empty state. It records a reset-filter click,
 * clears every filter group held by the presenter, stores an updated copy of the view state and
 * lets the presenter refresh. Nothing here reloads the adapter directly.
 */
package app.transaction.history;

import android.view.View;

import app.filter.FilterGroup;
import app.transaction2.UiAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryContentFragment;

public final class ReloadClickListener extends Lambda implements Function1 {
    public final TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment;

    public ReloadClickListener(TransactionHistoryContentFragment<TransactionHistoryContentPresenter> fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        // Tracking runs first, so the click is recorded before any filter or state changes.
        TransactionHistoryContentPresenter.trackClick$default(this.fragment.requireViewModel(), UiAction.ResetFilterAction.INSTANCE, null, null, 6, null);
        TransactionHistoryContentPresenter presenter = this.fragment.requireViewModel();
        // setupViews runs before the filters are cleared.
        presenter.setupViews();
        Iterator<FilterGroup> iterator = presenter.getFilterOptions().iterator();

        // Each FilterGroup is reset in place, so the groups returned by getFilterOptions keep
        // their identity.
        while (iterator.hasNext()) {
            iterator.next().resetFilters();
        }

        // Replaces the presenter state with a copy whose boolean field is false.
        presenter.setState(TransactionHistoryContentPresenter.ViewState.copy$default(presenter.state, null, false, 1));
        // onStateRefreshed runs last, after both the filters and the state have been updated.
        presenter.onStateRefreshed();
        return Unit.INSTANCE;
    }
}
