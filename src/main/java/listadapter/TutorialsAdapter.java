package listadapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IItemVHFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The list adapter the screens and sections render through: one list of FastAdapter items (such
 * as MoleculeItem), each item making and binding its own view holder. Positions are list indexes;
 * ids are the items' identifiers, and the find methods return -1 for an id that is not shown.
 */
public class TutorialsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AdapterItemFinder {
    public final ItemList items = new ItemList();
    public final Differ differ = new Differ();
    public final Notifier notifier = new Notifier();
    /** The list replacement under the name the checkout balance section uses. */
    public final Recycler recycler = new Recycler();

    public final class Recycler {
        public void setItems(List<? extends T> list, boolean skipNulls) {
            differ.submitList(list, skipNulls);
        }
    }
    private RecyclerView recyclerView;

    /**
     * The rows, with the range edits the checkout section makes between two fixed rows:
     * insertRange(position, count) clears the count rows an earlier replaceItems placed from
     * position, and replaceItems(position, list) places the new rows at position.
     */
    public final class ItemList extends itemlist.ItemList<T> {
        public void insertRange(int position, int count) {
            subList(position, position + count).clear();
            notifyItemRangeRemoved(position, count);
        }

        public void replaceItems(int position, List<? extends T> list) {
            addAll(position, list);
            notifyItemRangeInserted(position, list.size());
        }
    }

    /** Adds rows under the list (submitList(list)) or replaces the whole list (submitList(list, skipNulls)). */
    public final class Differ {
        /**
         * Adds the rows after those shown (as FastAdapter's add(items)): the e-load denomination
         * list's loading placeholders go under its header, which stays.
         */
        public void submitList(List<? extends T> list) {
            headerAdapter.setItems(items.size(), list);
        }

        public void submitList(List<? extends T> list, boolean skipNulls) {
            List<T> kept = new ArrayList<>();
            for (T item : list) {
                // A null slot (a row that is left out) is dropped when asked.
                if (item != null || !skipNulls) {
                    kept.add(item);
                }
            }
            setItems(kept);
        }

        /**
         * Takes the range of rows out (as FastAdapter's removeRange, as Notifier.notifyRange): the
         * e-load denomination list drops its four loading placeholders once the refresh has ended,
         * so the loaded denominations show at the top instead of under a blank band.
         */
        public void notifyItemRangeChanged(int start, int count) {
            headerAdapter.updateItem(start, count);
        }
    }

    /**
     * Takes a range of rows out (as FastAdapter's removeRange): the price list closes the operator
     * it had open by removing that operator's header and denomination rows below it, before the
     * newly opened operator's rows go in under their own header.
     */
    public final class Notifier {
        public void notifyRange(int start, int count) {
            headerAdapter.updateItem(start, count);
        }
    }

    public TutorialsAdapter() {
        setHasStableIds(false);
    }

    /** The name some section renderers use for setItems. */
    public void submitItems(List<? extends T> list) {
        setItems(list);
    }

    public void setItems(List<? extends T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    private IItem<RecyclerView.ViewHolder> item(int position) {
        return (IItem<RecyclerView.ViewHolder>) items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return item(position).getType();
    }

    @Override
    public long getItemId(int position) {
        return item(position).getIdentifier();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first item of this view type makes the holder; items of one type share holders.
        for (int i = 0; i < items.size(); i++) {
            if (item(i).getType() == viewType) {
                IItemVHFactory<RecyclerView.ViewHolder> factory = item(i).getFactory();
                return factory != null ? factory.getViewHolder(parent)
                        : ((IItemVHFactory<RecyclerView.ViewHolder>) item(i)).getViewHolder(parent);
            }
        }
        throw new IllegalStateException("No item of view type " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IItem<RecyclerView.ViewHolder> item = item(position);
        holder.itemView.setTag(com.mikepenz.fastadapter.R.id.fastadapter_item, item);
        item.bindView(holder, Collections.emptyList());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Object item = holder.itemView.getTag(com.mikepenz.fastadapter.R.id.fastadapter_item);
        if (item instanceof IItem) {
            ((IItem<RecyclerView.ViewHolder>) item).unbindView(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Object item = holder.itemView.getTag(com.mikepenz.fastadapter.R.id.fastadapter_item);
        if (item instanceof IItem) {
            ((IItem<RecyclerView.ViewHolder>) item).attachToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Object item = holder.itemView.getTag(com.mikepenz.fastadapter.R.id.fastadapter_item);
        if (item instanceof IItem) {
            ((IItem<RecyclerView.ViewHolder>) item).detachFromWindow(holder);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    /** The position of the item with this identifier, or -1. */
    public int findPosition(long id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof IItem && item(i).getIdentifier() == id) {
                return i;
            }
        }
        return -1;
    }

    public int findPositionById(long id) {
        return findPosition(id);
    }

    public int findItem(long id) {
        return findPosition(id);
    }

    public int findItemIndex(long id) {
        return findPosition(id);
    }

    public int indexOfId(long id) {
        return findPosition(id);
    }

    public int getPosition(long id) {
        return findPosition(id);
    }

    public void addItem(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addItem(int position, T item) {
        insertItem(position, item);
    }

    public void insertItem(int position, T item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void setItemAt(int position, T item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItemAt(int position) {
        removeItem(position);
    }

    public void removeAt(int position) {
        removeItem(position);
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /** Marks the item selected or not and rebinds it. */
    public void setItemSelected(int position, boolean selected) {
        item(position).setSelected(selected);
        notifyItemChanged(position);
    }

    public void updateItemFlag(int position, boolean selected) {
        setItemSelected(position, selected);
    }

    /** Shows a section: it replaces the item with the same identifier, or is added at the end. */
    public void setSection(T section) {
        int position = section instanceof IItem ? findPosition(((IItem<?>) section).getIdentifier()) : -1;
        if (position > -1) {
            setItemAt(position, section);
        } else {
            addItem(section);
        }
    }

    /** Scrolls the list this adapter is attached to; nothing happens while it is detached. */
    public void scrollToPosition(int position) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }

    public void scrollTo(int position) {
        scrollToPosition(position);
    }

    /** Range edits of the list: the e-load provider list swaps the rows after its header. */
    public final HeaderAdapter headerAdapter = new HeaderAdapter();
    /** The same range edits under the name the game credit denomination list uses. */
    public final HeaderAdapter adapter = headerAdapter;

    public final class HeaderAdapter {
        /** Removes count rows from start (as many as there are). */
        public void updateItem(int start, int count) {
            int end = Math.min(items.size(), start + count);
            if (start >= end) {
                return;
            }
            items.subList(start, end).clear();
            notifyItemRangeRemoved(start, end - start);
        }

        /**
         * Adds the rows after those shown (as FastAdapter's add(items), the overload of
         * add(position, items) below): the game denomination list's loading placeholders go under
         * its header, which stays.
         */
        public void setItems(List<? extends T> list) {
            setItems(items.size(), list);
        }

        /** Inserts the rows at position; as FastAdapter's add(position, items), no rows is no change (nor notice). */
        public void setItems(int position, List<? extends T> list) {
            if (list.isEmpty()) {
                return;
            }
            items.addAll(position, list);
            notifyItemRangeInserted(position, list.size());
        }
    }

    /** Whole-list replacement as the transaction product list calls it (setItems(list, skipNulls)). */
    public final ItemSetter itemAdapter = new ItemSetter();

    public final class ItemSetter {
        public void setItems(List<? extends T> list, boolean skipNulls) {
            new Differ().submitList(list, skipNulls);
        }
    }
}
