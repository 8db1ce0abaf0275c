/*
 * Supplies the footer row that paging shows while more notifications load or after a load fails.
 * The row is a ShimmerView whose loading flag follows the current load state. onCreateViewHolder
 * builds the view and wraps it in ItemViewHolder, and onBindViewHolder pushes a new
 * ShimmerView.State into it.
 */
package app.notification4;

import android.content.Context;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.ShimmerView;
import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {
    
    public final Context context;
    
    public NotificationLoadStateAdapter(Context context) {
        this.context = context;
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Holders of any other type are skipped, so nothing is bound to them.
        ItemViewHolder holder = viewHolder instanceof ItemViewHolder ? (ItemViewHolder) viewHolder : null;
        ShimmerView.State item = new ShimmerView.State();
        // The shimmer is on only for Loading. An Error or NotLoading state binds the same view
        // with isLoading set to false.
        item.isLoading = loadState instanceof LoadState.Loading;
        if (holder != null) {
            // resetState runs first, so nothing from the previous bind carries into the new state.
            holder.binding.resetState();
            holder.binding.setState(item);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        ShimmerView component = new ShimmerView(this.context);
        component.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return new ItemViewHolder<>(component);
    }
    
    /**
     * Exposes the wrapped component as binding so that bind code can update its state. The
     * component's view becomes the item view.
     */
    public static final class ItemViewHolder<M extends StatefulContainerComponent<?, ?>> extends RecyclerView.ViewHolder {
        
        public final M binding;
        
        public ItemViewHolder(M binding) {
            super(binding.getView());
            this.binding = binding;
        }
    }
}
