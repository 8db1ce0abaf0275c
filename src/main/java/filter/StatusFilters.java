/*
 * Builds once, at class initialization, the full status filter group: success, failed, processing
 * and pending, one boolean filter per string id.
 */
package filter;

import com.rensavan.smartsari.R;

import app.filter.Filter;
import app.filter.FilterGroup;

import java.util.List;

public final class StatusFilters {
    public static final StatusFilters instance = new StatusFilters();

    public static final List<Integer> statusIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{
            R.string.transaction_status_success,
            R.string.transaction_status_failed,
            R.string.transaction_status_processing,
            R.string.transaction_status_pending});

    public static final FilterGroup statusFilter;

    static {
        FilterGroup filterGroup = new FilterGroup(R.string.transaction_filter_state_title, R.string.transaction_filter_state_title);
        // Filters are added in list order, so pending is added last; each id fills both of the
        // first two constructor arguments.
        for (int id2 : statusIds) {
            filterGroup.addFilter(new Filter.BooleanFilter(id2, id2, false, 4));
        }
        statusFilter = filterGroup;
    }
}
