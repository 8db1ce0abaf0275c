/*
 * Footer adapter for paged loading that shows a shimmer placeholder while a page loads.
 * onCreateViewHolder wraps a new full-width, content-height ShimmerView in a PagingViewHolder.
 * onBindViewHolder turns the shimmer on for LoadState.Loading and off for any other state.
 */
package app.bills.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bills.ShimmerView;
import app.ui.component.StatefulContainerComponent;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

public final class PagingLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {

    public final Context context;

    /**
     * Holds a stateful component whose view becomes the row's item view, so each bind can push new
     * state into it.
     */
    public static final class PagingViewHolder<M extends StatefulContainerComponent<?, ?>> extends RecyclerView.ViewHolder {

        public final M binding;

        public PagingViewHolder(M binding) {
            super(binding.getView2());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, LoadState loadState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Holders of any other type are ignored.
        PagingViewHolder binding = viewHolder instanceof PagingViewHolder ? (PagingViewHolder) viewHolder : null;
        ShimmerView.ShimmerState shimmerState = new ShimmerView.ShimmerState();
        shimmerState.visible = loadState instanceof LoadState.Loading;
        if (binding != null) {
            // Every bind starts from a reset component, whether the shimmer turns on or off.
            binding.binding.resetState();
            binding.binding.setState(shimmerState);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadState, "loadState");
        ShimmerView shimmerView = new ShimmerView(this.context);
        shimmerView.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return new PagingViewHolder<>(shimmerView);
    }

    public PagingLoadStateAdapter(Context context) {
        this.context = context;
    }
}
