/*
 * Fills the apply button's SingleActionView state on the filter screen. Its title comes from the
 * fragment's apply-filter string resource, and its click handler is an ApplyFilterClick bound to
 * the same fragment.
 */
package app.filter.ui;

import app.singleaction.SingleActionView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyButtonBinder extends Lambda<Unit> implements Function1<SingleActionView.State, Unit> {
    public final FilterFragment $fragment;

    public ApplyButtonBinder(FilterFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    public final void invoke2(SingleActionView.State bindList) {
        Intrinsics.checkNotNullParameter(bindList, "$this$bind");
        bindList.title = this.$fragment.getString(R.string.transaction_filter_apply_filter);
        bindList.onClick = new ApplyFilterClick(this.$fragment);
    }


    /**
     * The Function1 entry point used by the binding: it runs invoke2 on the given state and
     * returns Unit.
     */
    @Override
    public Unit invoke(SingleActionView.State state) {
        invoke2(state);
        return Unit.INSTANCE;
    }
}
