/*
 * Paged RecyclerView adapter for the invoice list that holds two kinds of item. Unit placeholders
 * are shown as an EmptyStateBlock, and TimedValue entries as CellActionView rows with a download
 * icon and a month-and-year subtitle. getItemViewType maps each item to a type code,
 * onCreateViewHolder builds the matching component inside a BindingViewHolder, and
 * onBindViewHolder builds a fresh state and puts it in place of the component's old one. Row
 * clicks go through ItemClickLambda to the onItemClick callback given to the constructor, and
 * DiffCallback lets PagingDataAdapter work out changes between page lists.
 */
package invoice.list.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rensavan.smartsari.R;

import app.blocks.CellActionView;
import app.blocks.EmptyStateBlock;
import app.core.IconResources;
import app.model.timed.TimedValue;
import app.theme.AppColors;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;

import androidx.lifecycle.ViewModelKt;

import image.model.ImageSource;

import androidx.paging.PagingDataAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceAdapter extends PagingDataAdapter<Object, RecyclerView.ViewHolder> {
   /**
    * A single DiffCallback instance that keeps no state, so every adapter can share it.
    */
   public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
   public final Context context;
   /**
    * Receives the adapter position and the clicked TimedValue. ItemClickLambda reads it through
    * getOnItemClick at click time.
    */
   public final Function2<Integer, TimedValue, Unit> onItemClick;

   public Function2<Integer, TimedValue, Unit> getOnItemClick() {
      return this.onItemClick;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      StatefulContainerComponent component;
      // These codes must match getItemViewType: 1 is a Unit placeholder and 2 is a TimedValue.
      // Code 3, returned for any other item, falls to default and throws, so the list may hold
      // only those two kinds.
      switch(viewType) {
      case 1:
         component = new EmptyStateBlock(this.context);
         break;
      case 2:
         component = new CellActionView(this.context);
         break;
      default:
         throw new IllegalStateException("Unknown ViewType");
      }

      return new BindingViewHolder(component);
   }

   @Override
   public int getItemViewType(int position) {
      // PagingDataAdapter's getItem returns null for a placeholder that has not loaded yet. Null
      // is neither Unit nor TimedValue, so such a position also maps to 3.
      Object item = this.getItem(position);
      int viewType;
      if (item instanceof Unit) {
         viewType = 1;
      } else if (item instanceof TimedValue) {
         viewType = 2;
      } else {
         viewType = 3;
      }

      return viewType;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object newState;
      BindingViewHolder bindingViewHolder;
      // A holder of any other class becomes null. The state is still built below, but it is
      // applied only when a BindingViewHolder is present.
      if (holder instanceof BindingViewHolder) {
         bindingViewHolder = (BindingViewHolder) holder;
      } else {
         bindingViewHolder = null;
      }

      BindingViewHolder hold = bindingViewHolder;
      // The type is worked out again from the item now at this index, not read from the holder.
      switch(this.getItemViewType(index)) {
      case 1:
         EmptyStateBlock.EmptyState emptyState = new EmptyStateBlock.EmptyState();
         emptyState.setSize(Spacing.DEFAULT);
         emptyState.setColor(AppColors.TEXT_SECONDARY);
         newState = emptyState;
         break;
      case 2:
         Object rawItem = this.getItem(index);
         if (!(rawItem instanceof TimedValue)) {
            rawItem = null;
         }

         TimedValue item = (TimedValue) rawItem;
         CellActionView.CellActionState state = new CellActionView.CellActionState();
         // Loaded ahead of the icon lookup below.
         IconResources iconResources = IconResources.INSTANCE;
         state.setIcon(new ImageSource(app.resources.DrawableUtils.getDrawable(R.drawable.ico_download)));
         String subtitle = null;
         if (item != null) {
            Date date = item.getDate();
            if (date != null) {
               Locale locale = Locale.getDefault();
               // The pattern prints the full month name and a four-digit year in the device's
               // default locale. A TimedValue without a date gets a null subtitle.
               subtitle = new SimpleDateFormat("MMMM yyyy", locale).format(date);
               Intrinsics.checkNotNullExpressionValue(subtitle, "dateFormat.format(this)");
            }
         }

         state.setSubtitle(subtitle);
         // The listener captures the index and item at bind time, so a click reports the position
         // the row had when it was last bound.
         state.setOnClick(new ItemClickLambda(this, index, item));
         newState = state;
         break;
      default:
         throw new IllegalStateException("Unknown ViewType");
      }

      // Holders are recycled across rows, so the previous row's state is reset before the new one
      // is set.
      if (hold != null) {
         hold.binding.resetState();
         hold.binding.setState(newState);
      }

   }

   /** Reports the list's loading, error and end states to handler (a CombinedLoadStates listener). */
   public final void setLoadStateHandler(kotlin.jvm.functions.Function1 handler) {
      addLoadStateListener(handler);
   }

   public InvoiceAdapter(Context context, Function2<? super Integer, ? super TimedValue, Unit> onItemClick) {
      // PagingDataAdapter uses this callback to match old and new items when a new page list is
      // submitted.
      super(DIFF_CALLBACK);
      this.context = context;
      // The unchecked cast narrows the wildcard parameter types, so the field and getter expose a
      // plain Function2<Integer, TimedValue, Unit>.
      this.onItemClick = (Function2<Integer, TimedValue, Unit>) onItemClick;
   }

   /**
    * Two placeholders always match. Two TimedValues are the same item when their dates are equal
    * (areEqual also counts two null dates as equal), and they have the same contents when their
    * getCode() values are ==. Example: the same date with codes 5 and 7 keeps the row and rebinds
    * it, while different dates mean a removal plus an insertion. An item never matches an item of
    * the other kind.
    */
   private static final class DiffCallback extends DiffUtil.ItemCallback<Object> {
      @Override
      public boolean areItemsTheSame(Object oldItem, Object newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         boolean same;
         if (oldItem instanceof Unit && newItem instanceof Unit) {
            same = true;
         } else if (oldItem instanceof TimedValue && newItem instanceof TimedValue) {
            same = Intrinsics.areEqual(((TimedValue) oldItem).getDate(), ((TimedValue) newItem).getDate());
         } else {
            same = false;
         }

         return same;
      }

      @Override
      public boolean areContentsTheSame(Object oldItem, Object newItem) {
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         boolean same;
         if (oldItem instanceof Unit && newItem instanceof Unit) {
            same = true;
         } else if (oldItem instanceof TimedValue && newItem instanceof TimedValue) {
            same = ((TimedValue) oldItem).getCode() == ((TimedValue) newItem).getCode();
         } else {
            same = false;
         }

         return same;
      }
   }

   /**
    * Wraps a StatefulContainerComponent, using its view as the item view and keeping the component
    * in binding, so onBindViewHolder can push new state into it.
    */
   public static final class BindingViewHolder<M extends StatefulContainerComponent<?, ?>> extends RecyclerView.ViewHolder {
      public final M binding;

      public BindingViewHolder(M binding) {
         super(binding.getView());
         this.binding = binding;
      }
   }
}
