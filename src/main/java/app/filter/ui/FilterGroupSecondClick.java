/*
 * Handles a tap on the second quick-date option, the one LastXDaysBinder titles with 30 days. It
 * asks the view model to set the captured filter group's dates from the state's endDate value.
 */
package app.filter.ui;

import android.view.View;

import app.filter.FilterGroup;

import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterGroupSecondClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final FilterFragment $fragment;

    public final FilterGroup $filterGroup;

    public FilterGroupSecondClick(FilterFragment fragment, FilterGroup filterGroup) {
        super(1);
        this.$fragment = fragment;
        this.$filterGroup = filterGroup;
    }

    public final void invoke2(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        FilterViewModel filterViewModel = this.$fragment.requireViewModel();
        // endDate is read from state at tap time, not when the listener was built, so the current
        // value is used.
        filterViewModel.setDateFilter(this.$filterGroup, filterViewModel.state.endDate);
    }


    @Override
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }
}
