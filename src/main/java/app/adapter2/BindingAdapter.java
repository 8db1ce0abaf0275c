/*
 * A RecyclerView adapter that serves several row binders from one list. An AdapterBuilder supplies
 * view factories keyed by view type and binders keyed by the adapter position where their rows
 * start, and applyBuilder swaps these in and then runs a notify callback. Each per-position
 * callback first maps the position through resolvePosition, which wraps positions in cyclic mode.
 * findBinder then picks the binder with the nearest start key at or below that position, and
 * getItemData indexes into that binder's item list. positionCache remembers those lookups, and the
 * nested observer empties it on every data change.
 */
package app.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binder.ListItemAdapter;
import app.locator.ServiceLocator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.binding.AdapterBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BindingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View holder factories keyed by view type; onCreateViewHolder looks up the type that
     * getItemViewType read from a binder's position field.
     */
    public HashMap<Integer, Function1<Context, RecyclerView.ViewHolder>> viewFactories;
    /**
     * Binders keyed by the first adapter position they cover. A TreeMap is used so findBinder can
     * call floorEntry for positions that fall inside a binder's range.
     */
    public TreeMap<Integer, ListItemAdapter<?, ?>> binders;
    /**
     * Count reported in cyclic mode; applyBuilder sets it from computeVirtualCount only while
     * cyclic is true.
     */
    public int virtualCount;
    /**
     * Real number of rows, taken from the builder's positionCounter; resolvePosition wraps
     * positions against it.
     */
    public int itemCount;
    public boolean cyclic;
    /**
     * Handed to binders as previousPosition; -1 means nothing has been recorded since construction
     * or since a mode-2 apply.
     */
    public int lastBoundPosition = -1;
    /**
     * Maps an adapter position to the binder key findBinder found for it, so a repeat lookup skips
     * floorEntry.
     */
    public HashMap<Integer, Integer> positionCache = new HashMap<>();
    /**
     * In mode 1 only the highest bound position is recorded. Mode 2 records every bind and also
     * resets lastBoundPosition on each apply; other values leave it untouched.
     */
    public int updateMode;
    /**
     * The constructor does not register this observer; applyBuilder registers it after running its
     * notify callback.
     */
    public final DataObserver observer;

    /**
     * Holder around an empty View, returned when no usable factory exists for a view type.
     */
    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(Context context) {
            super(new View(context));
        }
    }

    /** Drops the cached position-to-binder lookups whenever the data changes. */
    public final class DataObserver extends RecyclerView.AdapterDataObserver {
        /**
         * Mirrors whether this observer is attached, since the adapter offers no way to query
         * that.
         */
        public boolean registered;

        @Override
        public void onChanged() {
            BindingAdapter.this.positionCache.clear();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            BindingAdapter.this.positionCache.clear();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
            BindingAdapter.this.positionCache.clear();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            BindingAdapter.this.positionCache.clear();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            BindingAdapter.this.positionCache.clear();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            BindingAdapter.this.positionCache.clear();
        }
    }

    public BindingAdapter() {
        // Mask 1 has bit 0 set, so the two-argument constructor forces stable ids off.
        this(false, 1);
    }

    public BindingAdapter(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
        // Updates start in mode 1, which records only forward progress of bound positions.
        this.updateMode = 1;
        this.observer = new DataObserver();
    }

    public BindingAdapter(boolean hasStableIds, int defaultsMask) {
        // Bit 0 of defaultsMask overrides hasStableIds with false; with mask 0 the flag passes
        // through as given.
        this((defaultsMask & 1) != 0 ? false : hasStableIds);
    }

    public final void applyBuilder(AdapterBuilder builder, Function0<Unit> notifyChange) {
        boolean resetLastBound = this.updateMode == 2;
        // Cleared up front because the observer that normally empties the cache is detached while
        // notifyChange runs.
        this.positionCache.clear();
        if (resetLastBound) {
            this.lastBoundPosition = -1;
        }
        // The observer stays detached while the new data is applied and announced.
        DataObserver currentObserver = this.observer;
        // Unregistering an observer that is not registered throws IllegalStateException. It is
        // swallowed so the flag can be reset either way.
        if (currentObserver.registered) {
            try {
                unregisterAdapterDataObserver(currentObserver);
            } catch (IllegalStateException ignored) {
                // not registered
            }
            this.observer.registered = false;
        }
        this.viewFactories = builder.creators;
        this.binders = builder.binders;
        // itemCount must be set before computeVirtualCount and the notify call, because
        // getItemCount and resolvePosition read it.
        int count = this.itemCount = builder.positionCounter;
        if (this.cyclic) {
            this.virtualCount = computeVirtualCount(count);
        }
        // Runs with the observer detached, so any notification it sends reaches RecyclerView but
        // not the cache-clearing observer.
        notifyChange.invoke();
        DataObserver newObserver = this.observer;
        // Registering twice throws IllegalStateException. It is caught so the flag ends up true
        // whatever the prior state.
        if (!newObserver.registered) {
            try {
                registerAdapterDataObserver(newObserver);
            } catch (IllegalStateException ignored) {
                // already registered
            }
            this.observer.registered = true;
        }
    }

    /**
     * Maps a size change onto range notifications. For example, 3 to 5 sends changed(0,3) then
     * inserted(3,2); 5 to 2 sends changed(0,2) then removed(2,3); 4 to 0 sends removed(0,4).
     */
    public final void notifyCountChanged(int newItemsSize, int previousItemsSize) {
        if (newItemsSize > previousItemsSize) {
            if (previousItemsSize > 0) {
                notifyItemRangeChanged(0, previousItemsSize);
            }
            int addedCount = newItemsSize - previousItemsSize;
            notifyItemRangeInserted(previousItemsSize, addedCount);
        } else if (newItemsSize > 0) {
            notifyItemRangeChanged(0, newItemsSize);
            if (newItemsSize < previousItemsSize) {
                notifyItemRangeRemoved(newItemsSize, previousItemsSize - newItemsSize);
            }
        } else if (newItemsSize == 0) {
            notifyItemRangeRemoved(0, previousItemsSize);
        } else {
            // Only a negative new size reaches this branch, and it falls back to a full refresh.
            notifyDataSetChanged();
        }
    }

    /** Largest multiple of the count that fits in an int, so cyclic positions wrap evenly. */
    public final int computeVirtualCount(int count) {
        // For count 3, Integer.MAX_VALUE % 3 is 1, giving 2147483646, which divides evenly by 3.
        // Counts 0 and 1 are returned as they are, which also keeps 0 out of the modulo.
        Integer smallCount = count;
        if (!(count == 0 || count == 1)) {
            smallCount = null;
        }
        return smallCount == null ? Integer.MAX_VALUE - Integer.MAX_VALUE % count : smallCount.intValue();
    }

    public final void submit(AdapterBuilder builder) {
        // ClearObserverAction notifies with a full notifyDataSetChanged.
        applyBuilder(builder, new ClearObserverAction(this));
    }

    /** notifyItemChanged under its shrunk name (the merged wallet dispatcher). */
    public final void Z(int position) {
        notifyItemChanged(position);
    }

    /** submit for a plain list of row adapters, in list order (the merged wallet dispatcher). */
    public final void submit(java.util.List<? extends ListItemAdapter<?, ?>> items) {
        // Binders go into a fresh builder in list order, then take the same path as
        // submit(AdapterBuilder).
        AdapterBuilder builder = new AdapterBuilder();
        for (ListItemAdapter<?, ?> item : items) {
            builder.addBinder(item);
        }
        submit(builder);
    }

    // The names the list views use for applyBuilder, submit and resolvePosition.
    public final void updateFromBuilder(AdapterBuilder builder, Function0<Unit> notifyChange) {
        applyBuilder(builder, notifyChange);
    }

    public final void submitBuilder(AdapterBuilder builder) {
        submit(builder);
    }

    public final int getRealPosition(int position) {
        return resolvePosition(position);
    }

    public final ListItemAdapter<?, ?> findBinder(int position) {
        ListItemAdapter<?, ?> listItemAdapter = null;
        if (this.binders != null) {
            Integer cachedKey = this.positionCache.get(position);
            // The cached key is tried as an exact key first; if nothing is cached, the position
            // itself is tried.
            listItemAdapter = this.binders.get(cachedKey != null ? cachedKey.intValue() : position);
        }
        // With no exact hit, floorEntry returns the binder with the greatest start key at or below
        // the position. For keys 0 and 3 and position 4 it returns the binder at 3, and caches 4
        // to 3.
        if (listItemAdapter == null) {
            TreeMap<Integer, ListItemAdapter<?, ?>> binderMap = this.binders;
            Map.Entry<Integer, ListItemAdapter<?, ?>> entry = null;
            if (binderMap != null) {
                entry = binderMap.floorEntry(position);
            }
            if (entry != null) {
                this.positionCache.put(position, entry.getKey());
            }
            if (entry != null) {
                return entry.getValue();
            }
        }
        // Null when binders is null or every key is above the position.
        return listItemAdapter;
    }

    public final Object getItemData(ListItemAdapter<?, ?> listItemAdapter, int position) {
        List<?> items;
        // Offset stays 0 when the binder has no registry, so the position indexes its items
        // directly.
        int offset = 0;
        if (!(listItemAdapter == null || (items = listItemAdapter.items) == null)) {
            ItemRegistry registry = listItemAdapter.registry;
            if (registry != null) {
                offset = registry.offset;
            }
            // getOrNull yields null instead of throwing when position minus offset falls outside
            // the list; with offset 3, position 4 reads index 1.
            return CollectionsKt.getOrNull(items, position - offset);
        }
        return null;
    }

    /** In cyclic mode positive positions wrap around the real item count. */
    public final int resolvePosition(int position) {
        if (this.cyclic) {
            boolean positive = true;
            if (position <= 0) {
                positive = false;
            }
            // Zero and negative positions, including -1 for a holder without a position, pass
            // through unwrapped.
            Integer num = !positive ? Integer.valueOf(position) : null;
            if (num != null) {
                return num.intValue();
            }
            int count = this.itemCount;
            // With itemCount 3, position 7 resolves to 1; an empty list resolves every positive
            // position to 0.
            return count > 0 ? position % count : 0;
        }
        return position;
    }

    @Override
    public long getItemId(int position) {
        long fallbackId;
        // Ids are looked up at the resolved position, so in cyclic mode every lap of the list
        // shares the same ids.
        int resolvedPosition = resolvePosition(position);
        ListItemAdapter<?, ?> findBinder = findBinder(resolvedPosition);
        Long itemId = null;
        if (findBinder != null) {
            itemId = findBinder.getItemId(getItemData(findBinder, resolvedPosition));
        }
        // fallbackId is the binder's own id when it has one, otherwise -1.
        if (itemId != null && itemId.longValue() != -1) {
            fallbackId = itemId.longValue();
        } else {
            fallbackId = -1;
        }
        if (hasStableIds()) {
            if (itemId == null) {
                itemId = -1L;
            }
            // Example: resolved position 2, binder position 5 and a string hash of -100 give 2 + 5
            // + 100 = 107.
            if (itemId.longValue() == -1 && findBinder != null) {
                // Binders without their own ids get a generated one.
                long generatedId = ((long) resolvedPosition) + ((long) Math.abs(findBinder.position)) + ((long) Math.abs(String.valueOf(findBinder).hashCode()));
                // The counter grows on every call but stays out of the id, so calls for one position never return
                // different numbers.
                ServiceLocator.PROBLEM_COUNT = 1 + ServiceLocator.PROBLEM_COUNT;
                return generatedId;
            } else if (itemId != null && itemId.longValue() != -1) {
                // Binder-supplied ids are made non-negative in both branches.
                return Math.abs(itemId.longValue());
            } else {
                return fallbackId;
            }
        } else if (itemId == null || itemId.longValue() == -1) {
            // Without stable ids, a missing or -1 id is reported as -1.
            return -1;
        } else {
            return Math.abs(itemId.longValue());
        }
    }

    @Override
    public int getItemCount() {
        // In cyclic mode the wrapped virtual count is reported, so RecyclerView can scroll far
        // past the real items.
        return this.cyclic ? this.virtualCount : this.itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The binder's position field serves both as view type and as the key into viewFactories.
        // With no binder the type is 0, and a binder whose position is -1 throws.
        ListItemAdapter<?, ?> findBinder = findBinder(resolvePosition(position));
        Integer num = null;
        if (findBinder != null) {
            num = Integer.valueOf(findBinder.position);
        }
        if (num == null) {
            return 0;
        }
        if (num.intValue() != -1) {
            return num.intValue();
        }
        throw new IllegalStateException("Make sure to set a correct itemType in adapter binder".toString());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int resolvedPosition = resolvePosition(position);
        // Built before lastBoundPosition moves, so the binder sees the previously recorded
        // position.
        ItemPosition itemPosition = new ItemPosition(resolvedPosition, this.lastBoundPosition);
        ListItemAdapter<?, ?> findBinder = findBinder(resolvedPosition);
        Object itemData = getItemData(findBinder, resolvedPosition);
        if (findBinder != null) {
            findBinder.bindItem(itemPosition, itemData, holder);
        }
        int mode = this.updateMode;
        // In mode 1, binding 0, 1, 2 and then 1 again leaves 2 recorded; mode 2 would record 1.
        if (mode == 2 || (mode == 1 && resolvedPosition > this.lastBoundPosition)) {
            this.lastBoundPosition = resolvedPosition;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HashMap<Integer, Function1<Context, RecyclerView.ViewHolder>> hashMap = this.viewFactories;
        RecyclerView.ViewHolder viewHolder = null;
        if (hashMap != null) {
            Function1<Context, RecyclerView.ViewHolder> factory = hashMap.get(viewType);
            if (factory != null) {
                viewHolder = factory.invoke(parent.getContext());
            }
        }
        // An unknown type, or a factory that returns null, gets the blank placeholder rather than
        // a null holder.
        if (viewHolder == null) {
            viewHolder = new PlaceholderViewHolder(parent.getContext());
        }
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // getAdapterPosition gives -1 for a holder without a position. That value passes through
        // resolvePosition unchanged and finds a binder only if one is keyed at or below -1.
        int resolvedPosition = resolvePosition(holder.getAdapterPosition());
        ListItemAdapter<?, ?> findBinder = findBinder(resolvedPosition);
        if (findBinder != null) {
            Object itemData = getItemData(findBinder, resolvedPosition);
            try {
                // The raw Function2 call lets a callback typed for other holder or item classes
                // fail with ClassCastException. That exception is swallowed so attaching
                // continues.
                Function2 callback = findBinder.rebindCallback;
                if (callback != null) {
                    callback.invoke(holder, itemData);
                }
            } catch (ClassCastException ignored) {
                // the callback does not accept this holder or item
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        int resolvedPosition = resolvePosition(holder.getAdapterPosition());
        ListItemAdapter<?, ?> findBinder = findBinder(resolvedPosition);
        if (findBinder != null) {
            Object itemData = getItemData(findBinder, resolvedPosition);
            try {
                // On detach, the binder's bindCallback (not rebindCallback) receives the holder
                // and item.
                Function2 callback = findBinder.bindCallback;
                if (callback != null) {
                    callback.invoke(holder, itemData);
                }
            } catch (ClassCastException ignored) {
                // the callback does not accept this holder or item
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A recycled holder goes to the binder found for its current adapter position.
        ListItemAdapter<?, ?> findBinder = findBinder(resolvePosition(holder.getAdapterPosition()));
        if (findBinder != null) {
            findBinder.bindHolder(holder);
        }
    }
}
