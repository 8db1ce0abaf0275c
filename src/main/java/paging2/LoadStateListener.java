package paging2;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadStateListener implements fw.l_2 {
    public final ItemAdapter<Object, RecyclerView.b0_2> adapter;
    public boolean isInitial;

    /**
     * The first emission only clears isInitial. Later, once loadStates.d.a is an e0.c_2, the
     * listener runs M0 and removes itself. Other states leave it registered.
     */
    public Object invoke(Object value) {
        CombinedLoadStates loadStates = (CombinedLoadStates) value;
        fs.b_2.H0(loadStates, "loadStates");
        boolean initial = this.isInitial;
        uv.l_2 result;
        // The first emission is skipped; afterwards the listener removes itself once the state matches.
        if (initial) {
            this.isInitial = false;
            result = uv.l_2.a;
        } else if (loadStates.d.a instanceof e0.c_2) {
            ItemAdapter itemAdapter = this.adapter;
            ItemAdapter.M0(itemAdapter);
            itemAdapter.e.f.e.b.remove(this);
            result = uv.l_2.a;
        } else {
            result = uv.l_2.a;
        }

        return result;
    }

    public LoadStateListener(ItemAdapter<Object, RecyclerView.b0_2> adapter) {
        this.adapter = adapter;
        this.isInitial = true;
    }
}
