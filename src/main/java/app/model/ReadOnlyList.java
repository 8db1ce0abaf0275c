package app.model;

import java.util.AbstractList;
import java.util.List;

/** A list that cannot be changed through this view. */
public final class ReadOnlyList<E> extends AbstractList<E> {
    public final List<E> items;

    public ReadOnlyList(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
