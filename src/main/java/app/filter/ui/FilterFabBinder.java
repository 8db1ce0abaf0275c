/*
 * Fills the filter screen's nav bar state. Its title text is the fragment's default filter string,
 * and the back action is a BackClickListener holding the same fragment.
 */
package app.filter.ui;

import app.navbar.NavBarView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterFabBinder extends Lambda<Unit> implements Function1<NavBarView.NavBarState, Unit> {
    public final FilterFragment $fragment;

    public FilterFabBinder(FilterFragment $fragment) {
        super(1);
        this.$fragment = $fragment;
    }

    public final void invoke2(NavBarView.NavBarState bindList) {
        Intrinsics.checkNotNullParameter(bindList, "$this$bind");
        bindList.title.text = this.$fragment.getString(R.string.transaction_filter_fab_default);
        bindList.onBackClick = new BackClickListener(this.$fragment);
    }


    /**
     * The Function1 entry point used by the nav bar binding: it runs invoke2 on the state and
     * returns Unit.
     */
    @Override
    public Unit invoke(NavBarView.NavBarState navBarState) {
        invoke2(navBarState);
        return Unit.INSTANCE;
    }
}
