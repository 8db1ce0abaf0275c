/*
 * Listens to combined paging load states for an ItemAdapter and acts only once. It ignores the
 * first emission, then on the first later emission whose source refresh state is NotLoading it
 * calls ItemAdapter.M0 on the adapter and unregisters itself; every call returns Unit.
 */
package paging2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.paging.CombinedLoadStates;

public final class LoadStateListener implements kotlin.jvm.functions.Function1 {
    public final ItemAdapter<Object, RecyclerView.ViewHolder> adapter;
    /**
     * Set true by the constructor and cleared by the first invoke, so a NotLoading state that
     * arrives in that first emission is not acted on.
     */
    public boolean isInitial;

    public Object invoke(Object value) {
        CombinedLoadStates loadStates = (CombinedLoadStates) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadStates, "loadStates");
        boolean initial = this.isInitial;
        kotlin.Unit result;
        // The first emission is skipped; afterwards the listener removes itself once the state matches.
        if (initial) {
            this.isInitial = false;
            result = kotlin.Unit.INSTANCE;
        } else if (loadStates.getSource().getRefresh() instanceof androidx.paging.LoadState.NotLoading) {
            ItemAdapter itemAdapter = this.adapter;
            ItemAdapter.M0(itemAdapter);
            // Unregistering right after M0 stops later emissions from reaching this listener
            // through the adapter.
            itemAdapter.removeLoadStateListener(this);
            result = kotlin.Unit.INSTANCE;
        } else {
            result = kotlin.Unit.INSTANCE;
        }

        return result;
    }

    public LoadStateListener(ItemAdapter<Object, RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
        this.isInitial = true;
    }
}
