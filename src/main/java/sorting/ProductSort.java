/*
 * ProductItem carries a rank and a price, and its two static comparators sort items ascending by
 * one of them.
 */
package sorting;

import com.google.common.collect.Ordering;

/** The orderings of BusinessSortComparator's product branches (kinds 3 to 5). */
public final class ProductSort {
    /** Ascending, with -1 (unset) ranked first. */
    public static final Ordering<Integer> PRIORITY_ORDER = Ordering.from((a, b) -> a == -1 ? (b == -1 ? 0 : -1) : (b == -1 ? 1 : a - b));

    public static class ProductItem {
        public int productRank;
        public long price;

        public static int compareByProduct(ProductItem a, ProductItem b) {
            // Ascending: ranks 2 and 5 give a negative result, so the item with rank 2 sorts
            // first.
            return Integer.compare(a.productRank, b.productRank);
        }

        public static int compareByPrice(ProductItem a, ProductItem b) {
            // Long.compare avoids the overflow a subtraction of two large prices could cause.
            return Long.compare(a.price, b.price);
        }
    }
}
