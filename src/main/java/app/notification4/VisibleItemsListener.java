/*
 * Passes the holder of each on-screen notification row to the adapter's reportItemDuration. It
 * takes the visible range from the fragment's layout manager and looks up the row holders in the
 * RecyclerView given to invoke.
 */
package app.notification4;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Iterator;

public final class VisibleItemsListener extends Lambda<kotlin.Unit> implements Function1<androidx.recyclerview.widget.RecyclerView, kotlin.Unit> {
    
    public final NotificationFragment fragment;
    
    public VisibleItemsListener(NotificationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final kotlin.Unit invoke(androidx.recyclerview.widget.RecyclerView p1) {
        RecyclerView recyclerView = p1;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        LinearLayoutManager layoutManager = this.fragment.layoutManager;
        // With no layout manager, both ends fall back to 0, which gives the single-position range
        // 0..0.
        int first = layoutManager == null ? 0 : layoutManager.findFirstVisibleItemPosition();
        LinearLayoutManager lastLayoutManager = this.fragment.layoutManager;
        int last = lastLayoutManager != null ? lastLayoutManager.findLastVisibleItemPosition() : 0;
        // IntRange includes both ends: first 3 and last 6 give positions 3, 4, 5 and 6. If last is
        // below first, the range is empty and no lookups happen.
        IntProgression range = new IntRange(first, last);
        // collectionSizeOrDefault returns 10 here because an IntRange is not a Collection, so this
        // value is only the initial capacity.
        ArrayList holders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            holders.add(recyclerView.findViewHolderForAdapterPosition(((IntIterator) iterator).nextInt()));
        }
        NotificationAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            for (RecyclerView.ViewHolder vh : (ArrayList<RecyclerView.ViewHolder>) holders) {
                // A position with no laid-out holder yields null and is skipped.
                if (vh == null)
                    continue;
                adapter.reportItemDuration(vh);
            }
        }
        return Unit.INSTANCE;
    }
}
