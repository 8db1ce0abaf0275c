/*
 * Fills the start and end date pair on the filter screen. Both labels and both "choose"
 * placeholders come from string resources, and the shown texts come from the view model's
 * startDateText and endDateText. Tapping either field opens a date picker through
 * StartDatePickerAction or EndDatePickerAction. Only the second field can carry an error text.
 */
package app.filter.ui;

import app.ui.components.DateRangeView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateFieldsBinder extends Lambda<Unit> implements Function1<DateRangeView.DateRangeState, Unit> {
    public final FilterFragment $fragment;

    public DateFieldsBinder(FilterFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    public final void invoke2(DateRangeView.DateRangeState bindList) {
        String object;
        Intrinsics.checkNotNullParameter(bindList, "$this$create");
        bindList.firstLabel.set(this.$fragment.getString(R.string.transaction_filter_date_start));
        bindList.firstPlaceholder.set(this.$fragment.getString(R.string.shared_res_choose));
        bindList.secondLabel.set(this.$fragment.getString(R.string.transaction_filter_date_end));
        bindList.secondPlaceholder.set(this.$fragment.getString(R.string.shared_res_choose));
        // Both texts are copied from the view model state at the moment this runs.
        bindList.firstText.set(this.$fragment.requireViewModel().state.startDateText);
        bindList.secondText.set(this.$fragment.requireViewModel().state.endDateText);
        FilterViewModel filterViewModel3 = this.$fragment.requireViewModel();
        // The validation message appears only when dateError is exactly Boolean.FALSE. A null or
        // TRUE value leaves no message, because areEqual compares with equals and accepts null.
        boolean dateErrorState = Intrinsics.areEqual(filterViewModel3.state.dateError, Boolean.FALSE);
        if (dateErrorState) {
            object = this.$fragment.getString(R.string.transaction_filter_date_error_validation);
        } else {
            object = null;
        }
        // Setting null clears any error the end field showed before.
        bindList.secondError.set(object);
        bindList.onFirstClick = new StartDatePickerAction(this.$fragment);
        bindList.onSecondClick = new EndDatePickerAction(this.$fragment);
    }


    @Override
    public Unit invoke(DateRangeView.DateRangeState dateRangeState) {
        invoke2(dateRangeState);
        return Unit.INSTANCE;
    }
}
