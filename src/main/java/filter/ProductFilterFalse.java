/*
 * Zero-argument builder of the product filter group for the false flag. It adds one boolean filter
 * per id from productIdsByFlag(false): eload, then game credits. Each call makes a new group; the
 * Lazy in ProductFilters runs it once.
 */
package filter;

import com.rensavan.smartsari.R;

import app.filter.Filter;
import app.filter.FilterGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductFilterFalse extends Lambda<FilterGroup> implements Function0<FilterGroup> {
    public static final ProductFilterFalse instance = new ProductFilterFalse();

    public ProductFilterFalse() {
        super(0);
    }

    @Override
    public FilterGroup invoke() {
        FilterGroup filterGroup = new FilterGroup(R.string.transaction_filter_product_title, R.string.transaction_filter_product_title);
        for (int id2 : ((Iterable<Integer>) ProductFilters.productIdsByFlag.invoke(false))) {
            filterGroup.addFilter(new Filter.BooleanFilter(id2, id2, false, 4));
        }
        return filterGroup;
    }

}
