package paging2;

/**
 * Stand-ins for RecyclerView's nested types under their shrunk names (not the real classes): b0_2
 * is RecyclerView.ViewHolder, g_2 is RecyclerView.AdapterDataObserver, whose d is
 * onItemRangeInserted.
 */
public final class RecyclerView {
    private RecyclerView() {
    }

    public abstract static class b0_2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public b0_2(android.view.View itemView) {
            super(itemView);
        }
    }

    public abstract static class g_2 extends androidx.recyclerview.widget.RecyclerView.AdapterDataObserver {
        public void d(int positionStart, int itemCount) {
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            d(positionStart, itemCount);
        }
    }
}
