/*
 * Stores a picked end date in the view model's selected date group. It first marks the filters as
 * changed, then returns if no date group is selected. Otherwise it writes the end date and, when
 * the group has no start value yet, writes the same day as the start too, so a lone end pick
 * yields a one-day range.
 */
package app.filter.ui;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel;

import app.filter.Filter;
import app.filter.FilterGroup;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EndDateSelected extends Lambda<Unit> implements Function1<Calendar, Unit> {
    public final FilterFragment $fragment;

    public EndDateSelected(FilterFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    public final void invoke2(Calendar it) {
        FilterGroup filterGroup;
        FilterViewModel filterViewModel = this.$fragment.requireViewModel();
        // Set before the group check, so even a pick that is dropped for lack of a selected group
        // counts as a change.
        filterViewModel.isFilterChanged = true;
        FilterGroup filterGroup2 = filterViewModel.state.selectedDateGroup;
        if (filterGroup2 == null || (filterGroup = filterGroup2) == null) {
            return;
        }

        filterViewModel.updateDateFilter(filterGroup, R.string.transaction_filter_date_end, it);
        Filter startDateFilter = filterViewModel.findFilterItem(filterGroup.getFilters(), R.string.transaction_filter_date_start);
        Object startValue = startDateFilter != null ? startDateFilter.getValue() : null;
        if (startValue == null) {
            filterViewModel.updateDateFilter(filterGroup, R.string.transaction_filter_date_start, it);
        }
    }


    @Override
    public Unit invoke(Calendar calendar) {
        invoke2(calendar);
        return Unit.INSTANCE;
    }
}
