/*
 * Supplies the paging list's load-state row as a shimmer placeholder. onCreateViewHolder builds a
 * full-width TransactionItemShimmerView wrapped in a LoadStateViewHolder. onBindViewHolder turns
 * the row's LoadState into a ShimmerState whose loading flag is true only for LoadState.Loading.
 * The paging library shows this row for Loading and Error by default, so an Error row is bound
 * with loading set to false.
 */
package app.transaction.history;

import android.content.Context;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.transaction.TransactionItemShimmerView;

import app.ui.component.StatefulContainerComponent;

public final class ShimmerLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {
   public final Context context;

   public ShimmerLoadStateAdapter(Context context) {
      this.context = context;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
      LoadStateViewHolder viewHolder;
      // A holder of any other type is left untouched, because both view calls below are skipped
      // when the cast fails.
      if (holder instanceof LoadStateViewHolder) {
         viewHolder = (LoadStateViewHolder)holder;
      } else {
         viewHolder = null;
      }

      TransactionItemShimmerView.ShimmerState state = new TransactionItemShimmerView.ShimmerState();
      boolean loading;
      if (loadState instanceof LoadState.Loading) {
         loading = true;
      } else {
         loading = false;
      }

      state.loading = loading;
      if (viewHolder != null) {
         viewHolder.view.resetState();
      }

      if (viewHolder != null) {
         viewHolder.view.setState(state);
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
      TransactionItemShimmerView view = new TransactionItemShimmerView(this.context);
      // full width, wrapped height
      view.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      return new LoadStateViewHolder<>(view);
   }

   public static final class LoadStateViewHolder<M extends StatefulContainerComponent<?, ?>> extends RecyclerView.ViewHolder {
      public final M view;

      public LoadStateViewHolder(M view) {
         // The component's root view becomes the holder's itemView, and the component itself is
         // kept for later state updates.
         super(view.getView());
         this.view = view;
      }
   }
}
