/*
 * Builds once, at class initialization, the transaction date filter group: a start and an end
 * calendar filter, each given the same kind of bounded range.
 */
package filter;

import com.rensavan.smartsari.R;

import app.filter.Filter;
import app.filter.FilterGroup;

import java.util.Calendar;
import java.util.List;

public final class TransactionFilterOptions {
    public static final TransactionFilterOptions instance = new TransactionFilterOptions();

    public static final List<Integer> dateFilterIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{
            R.string.transaction_filter_date_start,
            R.string.transaction_filter_date_end});

    public static final FilterGroup dateFilter;

    static {
        FilterGroup filterGroup = new FilterGroup(R.string.transaction_filter_date_title, R.string.transaction_filter_date_title);
        for (int id2 : dateFilterIds) {
            Filter.CalendarFilter calendarFilter = new Filter.CalendarFilter(id2, id2, null, 4);
            // Selectable range: from five years ago up to now.
            Calendar minDate = Calendar.getInstance();
            // Both bounds come from the clock when the class initializes and stay fixed
            // afterwards; each filter gets its own Calendar objects.
            minDate.add(Calendar.YEAR, -5);
            calendarFilter.setMinValue(minDate);
            // A second clock read, so the maximum is taken slightly after the base time of
            // minDate.
            calendarFilter.setMaxValue(Calendar.getInstance());
            filterGroup.addFilter(calendarFilter);
        }
        dateFilter = filterGroup;
    }
}
