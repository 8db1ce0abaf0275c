/*
 * Builds once, at class initialization, a status filter group with success, failed and processing
 * entries, one boolean filter per string id in list order. StatusFilters builds the same group
 * with pending added.
 */
package filter;

import com.rensavan.smartsari.R;

import app.filter.Filter;
import app.filter.FilterGroup;

import java.util.List;

public final class ReducedStatusFilters {
    public static final ReducedStatusFilters instance = new ReducedStatusFilters();

    public static final List<Integer> statusIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{
            R.string.transaction_status_success,
            R.string.transaction_status_failed,
            R.string.transaction_status_processing});

    public static final FilterGroup statusFilter;

    static {
        FilterGroup filterGroup = new FilterGroup(R.string.transaction_filter_state_title,
                R.string.transaction_filter_state_title);
        for (int id2 : statusIds) {
            filterGroup.addFilter(new Filter.BooleanFilter(id2, id2, false, 4));
        }
        // Assigned only after every filter is added; all readers share this one instance.
        statusFilter = filterGroup;
    }
}
