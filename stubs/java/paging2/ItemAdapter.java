package paging2;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A stand-in for Paging's PagingDataAdapter under the shrunk build's name (not the real class).
 * M0 lets a restored adapter hand its state back once items have arrived: a PREVENT policy
 * becomes ALLOW.
 */
public abstract class ItemAdapter<T, VH extends RecyclerView.ViewHolder> extends PagingDataAdapter<T, VH> {
    public ItemAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public static void M0(ItemAdapter<?, ?> adapter) {
        if (adapter.getStateRestorationPolicy() == StateRestorationPolicy.PREVENT) {
            adapter.setStateRestorationPolicy(StateRestorationPolicy.ALLOW);
        }
    }
}
