/*
 * Turns the platform date picker's year, month and day into a Calendar and passes it to the
 * captured result function. The Calendar starts from the current moment, so only the date fields
 * change and the time of day stays at now.
 */
package app.filter.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterFragment;
import com.rensavan.smartsari.feature.transaction.presentation.filter.FilterViewModel;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateSetCallback implements DatePickerDialog.OnDateSetListener {
    public final Function1 $result;

    public final FilterFragment this$0;

    public DateSetCallback(Function1 function1, FilterFragment fragment) {
        super();
        this.$result = function1;
        this.this$0 = fragment;
    }


    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        Function1 function1 = this.$result;
        BaseFragment baseFragment = this.this$0;

        Intrinsics.checkNotNullParameter(function1, "$result");
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        FilterViewModel filterViewModel = (FilterViewModel) baseFragment.requireViewModel();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, i);
        // The picker's month is zero-based, as Calendar.MONTH is, so it is set unchanged; for
        // example, March arrives as 2 and is stored as 2.
        calendar.set(Calendar.MONTH, i2);
        calendar.set(Calendar.DAY_OF_MONTH, i3);
        function1.invoke(calendar);
    }
}
