/*
 * Footer adapter for paged lists that shows a shimmer placeholder. The shimmer animates only while
 * a page is loading.
 */
package app.faq;

import androidx.paging.LoadState.Loading;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.StatefulContainerComponent;
import app.ui.components.ShimmerView;
import androidx.paging.LoadState;

public final class LoadStateAdapter extends androidx.paging.LoadStateAdapter<RecyclerView.ViewHolder> {
    public final Context context;

    /**
     * Keeps the component next to its view so binding can reset the state and set a new one.
     */
    public static final class LoadStateViewHolder<M extends StatefulContainerComponent<?, ?>> extends RecyclerView.ViewHolder {
        public final M binding;

        public LoadStateViewHolder(M m) {
            super(m.getView());
            this.binding = m;
        }
    }

    public LoadStateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        LoadStateViewHolder loadStateViewHolder = null;
        if (holder instanceof LoadStateViewHolder) {
            loadStateViewHolder = (LoadStateViewHolder) holder;
        }
        ShimmerView.ShimmerState shimmerState = new ShimmerView.ShimmerState();
        // Only Loading turns the shimmer on; both NotLoading and Error bind it in the idle state.
        shimmerState.loading = loadState instanceof Loading;
        // Holders of other types are skipped for both the reset and the set, so no state is
        // applied to them.
        if (loadStateViewHolder != null) {
            loadStateViewHolder.binding.resetState();
        }
        if (loadStateViewHolder != null) {
            loadStateViewHolder.binding.setState(shimmerState);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        // The footer view does not depend on loadState: every footer is a fresh ShimmerView, full
        // width and as tall as its content.
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        ShimmerView shimmerView = new ShimmerView(this.context);
        shimmerView.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return new LoadStateViewHolder<>(shimmerView);
    }
}
