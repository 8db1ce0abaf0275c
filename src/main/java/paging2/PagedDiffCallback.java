package paging2;

import java.util.Objects;

/**
 * Positions index the two o0_2 lists. An item at the same reference in both lists counts as the
 * same and unchanged without asking itemCallback.
 */
public final class PagedDiffCallback extends androidx.recyclerview.widget.n_2.b_2 {
    public final o0_2<Object> oldList;
    public final o0_2<Object> newList;
    public final androidx.recyclerview.widget.n_2.e_2<Object> itemCallback;
    public final int oldSize;
    public final int newSize;

    public PagedDiffCallback(o0_2<Object> oldList, o0_2<Object> newList, androidx.recyclerview.widget.n_2.e_2<Object> itemCallback, int oldSize, int newSize) {
        this.oldList = oldList;
        this.newList = newList;
        this.itemCallback = itemCallback;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public boolean a(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.e(oldItemPosition);
        Object newItem = this.newList.e(newItemPosition);
        return oldItem == newItem ? true : this.itemCallback.a(oldItem, newItem);
    }

    @Override
    public boolean b(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.e(oldItemPosition);
        Object newItem = this.newList.e(newItemPosition);
        return oldItem == newItem ? true : this.itemCallback.b(oldItem, newItem);
    }

    @Override
    public Object c(int oldItemPosition, int newItemPosition) {
        // Only identical references get a TRUE payload. Otherwise the payload is null, and
        // itemCallback is only checked for non-null.
        Boolean payload;
        if (this.oldList.e(oldItemPosition) == this.newList.e(newItemPosition)) {
            payload = Boolean.TRUE;
        } else {
            Objects.requireNonNull(this.itemCallback);
            payload = null;
        }
        return payload;
    }

    @Override
    public int d() {
        return this.newSize;
    }

    @Override
    public int e() {
        return this.oldSize;
    }
}
