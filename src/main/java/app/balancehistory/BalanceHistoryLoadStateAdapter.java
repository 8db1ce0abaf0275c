/*
 * Supplies the load-state row of a Paging list, drawn as a balance history shimmer.
 * onCreateViewHolder wraps a full-width shimmer view in a LoadStateViewHolder. onBindViewHolder
 * turns shimmering on only while the state is LoadState.Loading, so any other state shown as a
 * row, such as an error, shows the shimmer idle.
 */
package app.balancehistory;

import android.content.Context;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.StatefulContainerComponent;
import app.wallet.balance.BalanceHistoryShimmer;

public final class BalanceHistoryLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {
    public final Context context;

    public BalanceHistoryLoadStateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadState, "loadState");
        // onCreateViewHolder only makes LoadStateViewHolder, so this cast holds for holders from
        // this adapter; any other holder is left unbound.
        LoadStateViewHolder viewHolder = (holder instanceof LoadStateViewHolder) ? (LoadStateViewHolder) holder : null;

        BalanceHistoryShimmer.State shimmerState = new BalanceHistoryShimmer.State();
        shimmerState.isShimmering = loadState instanceof LoadState.Loading;
        if (viewHolder != null) {
            // Reset runs before setState on every bind, because the same holder is rebound
            // whenever the load state changes.
            viewHolder.content.resetState2();
            viewHolder.content.setState(shimmerState);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadState, "loadState");
        BalanceHistoryShimmer shimmer = new BalanceHistoryShimmer(context);
        shimmer.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return new LoadStateViewHolder<>(shimmer);
    }

    /**
     * Holds any stateful component and uses that component's view as the row's item view.
     */
    public static final class LoadStateViewHolder<M extends StatefulContainerComponent<?, ?>> extends RecyclerView.ViewHolder {
        public final M content;

        public LoadStateViewHolder(M content) {
            super(content.getView2());
            this.content = content;
        }
    }
}
