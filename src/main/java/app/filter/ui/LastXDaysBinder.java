/*
 * Fills the quick date block with two choices, last 7 days and last 30 days. Whether each is
 * highlighted comes from the view model's startActive and endActive flags. Taps go to
 * FilterGroupFirstClick or FilterGroupSecondClick, each holding the captured filter group.
 */
package app.filter.ui;

import app.filter.FilterGroup;
import app.ui.components.QuickDateSelectionBlock;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LastXDaysBinder extends Lambda<Unit> implements Function1<QuickDateSelectionBlock.QuickDateSelectionState, Unit> {
    public final FilterFragment $fragment;

    public final FilterGroup $filterGroup;

    public LastXDaysBinder(FilterFragment fragment, FilterGroup filterGroup) {
        super(1);
        this.$fragment = fragment;
        this.$filterGroup = filterGroup;
    }

    public final void invoke2(QuickDateSelectionBlock.QuickDateSelectionState bindList) {
        Intrinsics.checkNotNullParameter(bindList, "$this$create");
        // The counts are passed as text, "7" and "30", into the format argument of one resource,
        // so a single string serves both titles.
        bindList.startTitle.set(this.$fragment.getString(R.string.transaction_last_x_days, "7"));
        bindList.endTitle.set(this.$fragment.getString(R.string.transaction_last_x_days, "30"));
        // The active flags are copied from state when this runs, as are the listeners built below.
        bindList.startActive.set(this.$fragment.requireViewModel().state.startActive);
        bindList.endActive.set(this.$fragment.requireViewModel().state.endActive);
        bindList.onStartClickListener.set(new FilterGroupFirstClick(this.$fragment, this.$filterGroup));
        bindList.onEndClickListener.set(new FilterGroupSecondClick(this.$fragment, this.$filterGroup));
    }


    @Override
    public Unit invoke(QuickDateSelectionBlock.QuickDateSelectionState quickDateSelectionState) {
        invoke2(quickDateSelectionState);
        return Unit.INSTANCE;
    }
}
