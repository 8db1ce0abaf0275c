/*
 * Paging footer adapter that shows a shimmer placeholder under the denomination list. Every load
 * state gets a holder wrapping a NominalShimmerView. Binding turns its loading flag on only while
 * the state is Loading.
 */
package app.eload.denom;

import android.content.Context;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import ui.shimmer.NominalShimmerView;

public final class DenomLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {
    public final Context context;

    /**
     * Holds a stateful component and uses its root view as the item view, so binding can reach the
     * component directly.
     */
    public static final class BindingViewHolder<M extends StatefulContainerComponent<?, ?>> extends RecyclerView.ViewHolder {
        public final M view;

        public BindingViewHolder(M view) {
            super(view.getView2());
            this.view = view;
        }
    }

    public DenomLoadStateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getStateViewType(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Loading maps to view type 101 and every other state to 102. Creation ignores the type,
        // so both build the same shimmer view.
        return loadState instanceof LoadState.Loading ? 101 : 102;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        BindingViewHolder bindingViewHolder = null;
        // Holders of any other class are left untouched by binding.
        if (holder instanceof BindingViewHolder) {
            bindingViewHolder = (BindingViewHolder) holder;
        }
        NominalShimmerView.State state = new NominalShimmerView.State();
        state.loading = loadState instanceof LoadState.Loading;
        if (bindingViewHolder != null) {
            // Reset runs before setState on every bind, so a recycled holder starts from the reset
            // state before it receives the new loading flag.
            bindingViewHolder.view.resetState2();
        }
        if (bindingViewHolder != null) {
            bindingViewHolder.view.setState(state);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        NominalShimmerView tickerView = new NominalShimmerView(this.context);
        // Full width and content height; the margins use the x8 and x16 spacing values.
        tickerView.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Spacing spacing = Spacing.x8;
        BaseComponent.setMargins$default(tickerView, spacing, null, spacing, Spacing.x16, 2, null);
        return new BindingViewHolder(tickerView);
    }
}
