/*
 * Opens the fragment's date picker for the end date. The chosen day goes to an EndDateSelected
 * bound to the same fragment, which writes it into the selected date group.
 */
package app.filter.ui;

import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EndDatePickerAction extends Lambda<Unit> implements Function0<Unit> {
    public final FilterFragment $fragment;

    public EndDatePickerAction(FilterFragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    public final void invoke2() {
        FilterFragment.showDatePicker(this.$fragment, new EndDateSelected(this.$fragment));
    }


    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }
}
