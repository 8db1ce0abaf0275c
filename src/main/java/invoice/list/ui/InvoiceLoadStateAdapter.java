/*
 * Footer adapter that shows the paged list's load state as a ShimmerView row. onCreateViewHolder
 * builds a ShimmerView, calls setSize with 100 dp converted to pixels and WRAP_CONTENT, and wraps
 * it in a LoadStateViewHolder. onBindViewHolder then pushes a ShimmerState whose loading flag
 * follows the current LoadState.
 */
package invoice.list.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.StatefulContainerComponent;
import app.ui.components.ShimmerView;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

public final class InvoiceLoadStateAdapter extends LoadStateAdapter<RecyclerView.ViewHolder> {
   public final Context context;

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
      Intrinsics.checkNotNullParameter(loadState, "loadState");
      ShimmerView shimmerView = new ShimmerView(this.context);
      shimmerView.setSize(AppUtils.dpToPxInt(100), ViewGroup.LayoutParams.WRAP_CONTENT);
      return new LoadStateViewHolder(shimmerView);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, LoadState loadState) {
      Intrinsics.checkNotNullParameter(loadState, "loadState");
      LoadStateViewHolder loadStateHolder;
      // A holder of another class becomes null and is left untouched, although the shimmer state
      // is still built.
      if (holder instanceof LoadStateViewHolder) {
         loadStateHolder = (LoadStateViewHolder) holder;
      } else {
         loadStateHolder = null;
      }

      LoadStateViewHolder state = loadStateHolder;
      ShimmerView.ShimmerState shimmerState = new ShimmerView.ShimmerState();
      // Loading turns the shimmer on. NotLoading and Error both bind with loading set to false and
      // the same 20 dp row height.
      shimmerState.setLoading(loadState instanceof LoadState.Loading);
      shimmerState.setRowHeight(AppUtils.dpToPxInt(20));
      if (state != null) {
         state.binding.resetState();
      }

      if (state != null) {
         state.binding.setState(shimmerState);
      }

   }

   @Override
   public int getStateViewType(LoadState loadState) {
      Intrinsics.checkNotNullParameter(loadState, "loadState");
      // Loading maps to 101 and every other state to 102, so RecyclerView keeps a separate holder
      // pool for each. Both kinds still get the same ShimmerView from onCreateViewHolder.
      return loadState instanceof LoadState.Loading ? 101 : 102;
   }

   public final Context getContext() {
      return this.context;
   }

   /**
    * The context must be non-null because every holder's ShimmerView is built from it.
    */
   public InvoiceLoadStateAdapter(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   public static final class LoadStateViewHolder<M extends StatefulContainerComponent<?, ?>> extends RecyclerView.ViewHolder {
      public final M binding;

      public LoadStateViewHolder(M binding) {
         super(binding.getView());
         this.binding = binding;
      }
   }
}
