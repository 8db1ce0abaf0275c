/*
 * Zero-argument builder of the product filter group for the true flag. It adds one boolean filter
 * per id from productIdsByFlag(true), so eload, game credits, water and electricity in that order.
 * The Lazy in ProductFilters calls it once.
 */
package filter;

import com.rensavan.smartsari.R;

import app.filter.Filter;
import app.filter.FilterGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductFilterTrue extends Lambda<FilterGroup> implements Function0<FilterGroup> {
    public static final ProductFilterTrue instance = new ProductFilterTrue();

    public ProductFilterTrue() {
        super(0);
    }

    @Override
    public FilterGroup invoke() {
        FilterGroup filterGroup = new FilterGroup(R.string.transaction_filter_product_title, R.string.transaction_filter_product_title);
        for (int id2 : ((Iterable<Integer>) ProductFilters.productIdsByFlag.invoke(true))) {
            filterGroup.addFilter(new Filter.BooleanFilter(id2, id2, false, 4));
        }
        return filterGroup;
    }

}
