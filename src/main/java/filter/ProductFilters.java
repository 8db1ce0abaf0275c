/*
 * Shared product-filter entry points: the id-list function and two Lazy filter groups, one per
 * flag. Each group is built by its builder on the first read of its value and reused afterwards.
 */
package filter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.LazyKt;

public final class ProductFilters {
    public static final ProductFilters instance = new ProductFilters();

    public static final Function1<Boolean, List<Integer>> productIdsByFlag = ProductIdsByFlag.instance;

    public static final Lazy<app.filter.FilterGroup> productFilterTrue = LazyKt.lazy(ProductFilterTrue.instance);

    public static final Lazy<app.filter.FilterGroup> productFilterFalse = LazyKt.lazy(ProductFilterFalse.instance);

}
