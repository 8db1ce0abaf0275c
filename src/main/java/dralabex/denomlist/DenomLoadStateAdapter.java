/*
 * Shows a shimmer row for the paging load state alongside the denom list. Each row is a
 * NominalShimmerView wrapped in a holder. Binding resets the view and sets a state whose loading
 * flag is true only while the state is LoadState.Loading. Loading rows use view type 101 and every
 * other state uses 102.
 */
package dralabex.denomlist;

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
     * Generic over the component type, so the holder keeps the stateful component itself and not
     * only its view.
     */
    public static final class DenomLoadStateViewHolder<M extends StatefulContainerComponent<?, ?>> extends RecyclerView.ViewHolder {
        public final M binding;

        public DenomLoadStateViewHolder(M m) {
            super(m.getView());
            this.binding = m;
        }
    }

    public DenomLoadStateAdapter(Context context) {
        this.context = context;
    }

    @Override // androidx.paging.LoadStateAdapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        DenomLoadStateViewHolder denomLoadStateViewHolder = viewHolder instanceof DenomLoadStateViewHolder ? (DenomLoadStateViewHolder) viewHolder : null;
        NominalShimmerView.State state = new NominalShimmerView.State();
        // Error states also get a shimmer row, but with loading set to false.
        state.loading = loadState instanceof LoadState.Loading;
        if (denomLoadStateViewHolder != null) {
            denomLoadStateViewHolder.binding.resetState();
        }
        if (denomLoadStateViewHolder != null) {
            denomLoadStateViewHolder.binding.setState(state);
        }
    }

    @Override // androidx.paging.LoadStateAdapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        NominalShimmerView nominalShimmerView = new NominalShimmerView(this.context);
        Spacing spacing = Spacing.x16;
        BaseComponent.setMargins(nominalShimmerView, spacing, null, spacing, spacing, 2, null);
        // The same kind of view is created for both view types; only the bound state differs.
        return new DenomLoadStateViewHolder<>(nominalShimmerView);
    }

    @Override // androidx.paging.LoadStateAdapter
    public int getStateViewType(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // These values stay apart from the 100 that DenomListAdapter uses for item rows.
        return loadState instanceof LoadState.Loading ? 101 : 102;
    }
}
