package adapter;

import java.util.AbstractList;
import java.util.List;

import listadapter.TutorialsAdapter;

/** The list adapter under the name the form and voucher-list screens use. */
public class ItemAdapter<T> extends TutorialsAdapter<T> {
    /**
     * The shown list under the form generator's name: a view of the adapter's own list, with a
     * replaceAll that refreshes the rows.
     */
    public final ItemList items = new ItemList();

    /** The number of rows shown. */
    public int getCount() {
        return getItemCount();
    }

    /** The position of the item with this identifier, or -1. */
    public int findIndex(long id) {
        return findPosition(id);
    }

    public final class ItemList extends AbstractList<T> {
        private List<T> list() {
            return ((TutorialsAdapter<T>) ItemAdapter.this).items;
        }

        @Override
        public T get(int index) {
            return list().get(index);
        }

        @Override
        public int size() {
            return list().size();
        }

        @Override
        public T set(int index, T item) {
            return list().set(index, item);
        }

        @Override
        public void add(int index, T item) {
            list().add(index, item);
        }

        @Override
        public T remove(int index) {
            return list().remove(index);
        }

        /** Replaces the whole list; with notify the rows are redrawn. */
        public void replaceAll(List<? extends T> newItems, boolean notify) {
            if (notify) {
                setItems(newItems);
            } else {
                list().clear();
                list().addAll(newItems);
            }
        }
    }
}
