package paging2;

import paging2.RecyclerView;

public final class RefreshObserver extends RecyclerView.g_2 {
    public final ItemAdapter<Object, RecyclerView.b0_2> differ;

    @Override
    public void d(int positionStart, int itemCount) {
        ItemAdapter adapter = this.differ;
        ItemAdapter.M0(adapter);
        adapter.unregisterAdapterDataObserver(this);
    }

    public RefreshObserver(ItemAdapter<Object, RecyclerView.b0_2> adapter) {
        super();
        this.differ = adapter;
    }
}
