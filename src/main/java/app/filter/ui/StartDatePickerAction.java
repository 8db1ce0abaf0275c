/*
 * Opens the fragment's date picker for the start date. The chosen day goes to a StartDateSelected
 * bound to the same fragment, which writes it into the selected date group.
 */
package app.filter.ui;

import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartDatePickerAction extends Lambda<Unit> implements Function0<Unit> {
    public final FilterFragment $fragment;

    public StartDatePickerAction(FilterFragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    public final void invoke2() {
        FilterFragment.showDatePicker(this.$fragment, new StartDateSelected(this.$fragment));
    }


    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }
}
