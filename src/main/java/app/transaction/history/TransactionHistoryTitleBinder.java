/*
 * Binds the history pager's nav bar state with a back handler, the history title from resources
 * and the separator flag given at construction.
 */
package app.transaction.history;

import app.navbar.NavBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.transaction.presentation.transaction_history.TransactionHistoryPagerFragment;

public final class TransactionHistoryTitleBinder extends Lambda implements Function1 {
    public final TransactionHistoryPagerFragment fragment;
    /**
     * Copied unchanged into the nav bar state on every bind.
     */
    public final boolean showSeparator;

    public TransactionHistoryTitleBinder(TransactionHistoryPagerFragment fragment, boolean showSeparator) {
        super(1);
        this.fragment = fragment;
        this.showSeparator = showSeparator;
    }

    @Override
    public Object invoke(Object o) {
        NavBarView.NavBarState state = (NavBarView.NavBarState) o;
        Intrinsics.checkNotNullParameter(state, "$this$bind");
        // A new back listener is created on each bind, bound to the same fragment.
        state.onBackClick = new TransactionHistoryPagerBackClickListener(this.fragment);
        String title = this.fragment.getString(R.string.transaction_history_title);
        // The title is read from the fragment's resources, so the fragment must be attached when
        // binding.
        state.titleState.title = title;
        state.showSeparator = this.showSeparator;
        return Unit.INSTANCE;
    }
}
