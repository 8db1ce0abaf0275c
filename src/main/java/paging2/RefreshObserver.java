/*
 * Observes adapter data and, on the first item-range insertion, calls ItemAdapter.M0 on the held
 * adapter and unregisters itself, so it reacts only once.
 */
package paging2;

import androidx.recyclerview.widget.RecyclerView;

public final class RefreshObserver extends RecyclerView.AdapterDataObserver {
    public final ItemAdapter<Object, RecyclerView.ViewHolder> differ;

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        ItemAdapter adapter = this.differ;
        ItemAdapter.M0(adapter);
        adapter.unregisterAdapterDataObserver(this);
    }

    public RefreshObserver(ItemAdapter<Object, RecyclerView.ViewHolder> adapter) {
        super();
        this.differ = adapter;
    }
}
