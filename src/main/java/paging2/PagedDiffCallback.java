/*
 * Adapts two o0_2 snapshots to DiffUtil by reading items with e() and handing comparisons to a
 * supplied ItemCallback. The list sizes DiffUtil sees come from the constructor arguments, not
 * from the lists, so the positions passed in run from zero up to those sizes.
 */
package paging2;

import java.util.Objects;

public final class PagedDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
    public final o0_2<Object> oldList;
    public final o0_2<Object> newList;
    public final androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> itemCallback;
    public final int oldSize;
    public final int newSize;

    public PagedDiffCallback(o0_2<Object> oldList, o0_2<Object> newList, androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> itemCallback, int oldSize, int newSize) {
        this.oldList = oldList;
        this.newList = newList;
        this.itemCallback = itemCallback;
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.e(oldItemPosition);
        Object newItem = this.newList.e(newItemPosition);
        // The same instance at both positions counts as the same item without asking itemCallback,
        // so two null items also match here.
        return oldItem == newItem ? true : this.itemCallback.areItemsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.oldList.e(oldItemPosition);
        Object newItem = this.newList.e(newItemPosition);
        return oldItem == newItem ? true : this.itemCallback.areContentsTheSame(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Boolean payload;
        // Only the same instance at both positions gets a Boolean.TRUE payload; any other pair
        // gets null, and itemCallback is only null-checked and never asked for a payload.
        if (this.oldList.e(oldItemPosition) == this.newList.e(newItemPosition)) {
            payload = Boolean.TRUE;
        } else {
            Objects.requireNonNull(this.itemCallback);
            payload = null;
        }
        return payload;
    }

    @Override
    public int getNewListSize() {
        return this.newSize;
    }

    @Override
    public int getOldListSize() {
        return this.oldSize;
    }
}
