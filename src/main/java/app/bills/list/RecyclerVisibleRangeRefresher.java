/*
 * Re-applies selection state to every product row currently on screen. It reads the first and last
 * visible positions from the fragment's layout manager and looks up the view holder bound at each
 * adapter position in that range. Each non-null holder is passed to the adapter's notifySelection.
 * Nothing is updated when the fragment has no adapter.
 */
package app.bills.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import kotlin.Unit;

import kotlin.collections.IntIterator;

public final class RecyclerVisibleRangeRefresher extends Lambda implements Function1 {

    public final BillsProductListFragment fragment;

    // RecyclerView -> Unit
    @Override
    public Object invoke(Object obj) {
        RecyclerView recyclerView = (RecyclerView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        int visibleFirst;
        LinearLayoutManager layoutManager = this.fragment.layoutManager;
        // Without a layout manager both ends fall back to 0, so only position 0 is checked.
        if (layoutManager == null) {
            visibleFirst = 0;
        } else {
            visibleFirst = layoutManager.findFirstVisibleItemPosition();
        }

        int visibleLast;
        LinearLayoutManager layoutManager2 = this.fragment.layoutManager;
        if (layoutManager2 == null) {
            visibleLast = 0;
        } else {
            visibleLast = layoutManager2.findLastVisibleItemPosition();
        }

        // The range is inclusive: visible positions 3 to 7 give five lookups, and a first position
        // greater than the last gives none.
        IntRange it = new IntRange(visibleFirst, visibleLast);
        // IntRange is not a Collection, so the list starts with the default capacity of 10.
        ArrayList<RecyclerView.ViewHolder> arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(it, 10));
        Iterator<Integer> it2 = it.iterator();
        while (((IntProgressionIterator) it2).hasNext()) {
            arrayList.add(recyclerView.findViewHolderForAdapterPosition(((IntIterator) it2).nextInt()));
        }

        ProductListAdapter productListAdapter = this.fragment.adapter;
        if (productListAdapter != null) {
            for (RecyclerView.ViewHolder viewHolder : arrayList) {
                // Positions without a bound holder give null and are skipped.
                if (viewHolder == null) {
                    continue;
                }
                productListAdapter.notifySelection(viewHolder);
            }
        }
        return Unit.INSTANCE;
    }

    public RecyclerVisibleRangeRefresher(BillsProductListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
