/*
 * Gives each added ListItemAdapter a contiguous run of list positions and collects view-holder
 * creators. addBinder must be called in display order. positionCounter is the next free position;
 * each adapter receives an ItemRegistry of its first and last position, is filed in binders under
 * its first position, and the counter moves past it. Creators are keyed by the adapter's position
 * field, so adapters sharing that key use the first creator added.
 */
package ui.binding;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemRegistry;
import app.binder.ListItemAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public final class AdapterBuilder {
    public int positionCounter;
    public final HashMap<Integer, Function1<Context, RecyclerView.ViewHolder>> creators = new HashMap<>();
    /**
     * A TreeMap keeps binders sorted by their first position.
     */
    public final TreeMap<Integer, ListItemAdapter<?, ?>> binders = new TreeMap<>();

    public final AdapterBuilder addBinder(ListItemAdapter<?, ?> listItemAdapter) {
        Intrinsics.checkNotNullParameter(listItemAdapter, "binder");
        List<?> items = listItemAdapter.items;
        if (items != null) {
            // Example: counter 3 with 4 items gives registry (3, 6), and the counter then becomes
            // 7.
            listItemAdapter.registry = new ItemRegistry(this.positionCounter, this.positionCounter + items.size() - 1);
        }
        if (items == null) {
            int current = this.positionCounter;
            // A null list counts as one position: counter 5 gives registry (5, 5) and the counter
            // becomes 6.
            listItemAdapter.registry = new ItemRegistry(current, current);
        }
        if (!this.creators.containsKey(listItemAdapter.position)) {
            HashMap<Integer, Function1<Context, RecyclerView.ViewHolder>> hashMap = this.creators;
            Integer position = listItemAdapter.position;
            Function1 onCreateItem = listItemAdapter.viewHolderFactory;
            // The factory is checked only when this key is new; an adapter whose key is already
            // present is not checked.
            if (onCreateItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onCreateItem");
                throw null;
            }
            hashMap.put(position, onCreateItem);
        }
        this.binders.put(this.positionCounter, listItemAdapter);
        int start = this.positionCounter;
        List<?> items2 = listItemAdapter.items;
        // Must match the registry's span, or the next adapter's range would overlap or leave a
        // gap.
        this.positionCounter = start + (items2 == null ? 1 : items2.size());
        return this;
    }
}
