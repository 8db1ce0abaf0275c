/*
 * Pages a list of DralaBex items into RecyclerView rows and reports how long each row stays
 * attached. DIFF_CALLBACK tells rows apart by id and compares title and selling price for content.
 * onBindViewHolder turns each item into a NominalItemView state and gives enabled items a
 * DenomClickHandler, which forwards taps to onItemClick. Each holder records the time it is
 * attached, and on detach reportViewDuration passes the position, the elapsed milliseconds and the
 * item to onItemTimed.
 */
package dralabex.denomlist;

import android.content.Context;
import android.view.ViewGroup;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import com.rensavan.smartsari.R;
import dralabex.model.DralaBex;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.shimmer.NominalItemView;

public final class DenomListAdapter extends PagingDataAdapter<DralaBex, RecyclerView.ViewHolder> {
    public static final DiffUtil.ItemCallback<DralaBex> DIFF_CALLBACK = new DiffUtil.ItemCallback<DralaBex>() {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(DralaBex dralaBex, DralaBex jalbeRa) {
            DralaBex dralaBex3 = jalbeRa;
            Intrinsics.checkNotNullParameter(dralaBex, "oldItem");
            Intrinsics.checkNotNullParameter(dralaBex3, "newItem");
            // Only title and selling price count as content, so a change to selected, enabled or
            // description alone is not detected by diffing. For that reason setItemSelected
            // notifies the row itself.
            return Intrinsics.areEqual(dralaBex.title, dralaBex3.title) && Intrinsics.areEqual(dralaBex.sellingPrice, dralaBex3.sellingPrice);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(DralaBex dralaBex, DralaBex jalbeRa) {
            DralaBex dralaBex3 = jalbeRa;
            Intrinsics.checkNotNullParameter(dralaBex, "oldItem");
            Intrinsics.checkNotNullParameter(dralaBex3, "newItem");
            // Two rows are the same item when their ids match, whatever their other fields hold.
            return dralaBex.id == dralaBex3.id;
        }
    };
    public final Context context;
    /**
     * This and onItemTimed may both be null; each is null-checked where it is invoked.
     */
    public final Function2<Integer, DralaBex, Unit> onItemClick;
    public final Function3<Integer, Long, DralaBex, Unit> onItemTimed;

    public static final class DenomViewHolder extends RecyclerView.ViewHolder {
        public NominalItemView binding;
        /**
         * Wall-clock milliseconds at which the row was last attached to the window, read on detach
         * to compute how long it stayed attached.
         */
        public long lastBoundTime;

        public DenomViewHolder(NominalItemView nominalItemView) {
            super(nominalItemView.getView());
            this.binding = nominalItemView;
        }
    }

    /**
     * The view model's click and impression references (ProductItemClickAdapter,
     * ItemImpressionAdapter): a FunctionReferenceImpl implements the function types raw, as it
     * cannot take typed FunctionN, so they are passed on as such.
     */
    @SuppressWarnings("unchecked")
    public DenomListAdapter(Context context, kotlin.jvm.internal.FunctionReferenceImpl onItemClick, kotlin.jvm.internal.FunctionReferenceImpl onImpression) {
        // A reference that does not implement Function2 or Function3 fails these casts with
        // ClassCastException at construction.
        this(context, (Function2) onItemClick, (Function3) onImpression);
    }

    public DenomListAdapter(Context context, Function2<? super Integer, ? super DralaBex, Unit> function2, Function3<? super Integer, ? super Long, ? super DralaBex, Unit> function3) {
        super(DIFF_CALLBACK);
        this.context = context;
        // These casts drop the wildcards without any runtime check.
        this.onItemClick = (Function2<Integer, DralaBex, Unit>) function2;
        this.onItemTimed = (Function3<Integer, Long, DralaBex, Unit>) function3;
    }

    public final void setItemSelected(int position, boolean selected) {
        // Positions at or beyond the item count are ignored.
        if (getItemCount() > position) {
            DralaBex item = getItem(position);
            if (item != null) {
                // A null item, such as a paging placeholder, gets no flag, but its row is still
                // notified.
                item.selected = selected;
            }
            // The item is changed in place, which the diff callback would not see, so the single
            // row at this position is rebound explicitly.
            notifyItemRangeChanged(position, 1, null);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        DenomViewHolder denomViewHolder = viewHolder instanceof DenomViewHolder ? (DenomViewHolder) viewHolder : null;
        DralaBex item = getItem(i);
        NominalItemView.State state = new NominalItemView.State();
        DenomClickHandler clickHandler = null;
        // A null item, such as a paging placeholder, gets null texts and is shown disabled and
        // unselected, with no click handler.
        state.titleText.set(item != null ? item.title : null);
        state.descriptionText.set(item != null ? item.description : null);
        state.sellingPriceText.set(item != null ? item.formattedSellingPrice : null);
        state.enabled = item != null ? item.isEnabled : false;
        state.statusText.set(item != null ? item.statusText : null);
        state.selected = item != null ? item.selected : false;
        state.normalPriceText.set(item != null ? item.formattedNormalPrice : null);
        // The promo label is always the shared discount string, whatever the item.
        state.promoLabelText.set(this.context.getString(R.string.shared_res_discount));
        // Only enabled items get a click handler; disabled rows keep onClick null.
        if (item != null && item.isEnabled) {
            clickHandler = new DenomClickHandler(this, i, item);
        }
        state.onClick = clickHandler;
        if (denomViewHolder != null) {
            // The recycled component is reset before the new state is applied. A holder of any
            // other class is left untouched.
            denomViewHolder.binding.resetState();
        }
        if (denomViewHolder != null) {
            denomViewHolder.binding.setState(state);
        }
    }

    /** The name the game-credit dispatcher uses for setItemSelected. */
    public final void updateItemFlag(int position, boolean selected) {
        setItemSelected(position, selected);
    }

    /** The name the denom list fragment uses for reportViewDuration. */
    public final void reportItemDuration(RecyclerView.ViewHolder viewHolder) {
        reportViewDuration(viewHolder);
    }

    /** Shows loading, empty and error rows as the paging load state changes. */
    public final void setLoadStateHandler(Function1<? super androidx.paging.CombinedLoadStates, Unit> handler) {
        addLoadStateListener((Function1<androidx.paging.CombinedLoadStates, Unit>) handler);
    }

    public final void reportViewDuration(RecyclerView.ViewHolder viewHolder) {
        if (!(viewHolder instanceof DenomViewHolder)) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        DenomViewHolder denomViewHolder = (DenomViewHolder) viewHolder;
        // Elapsed time since attach: a row attached at 10000 ms and detached at 12500 ms reports
        // 2500.
        long j = currentTimeMillis - denomViewHolder.lastBoundTime;
        int bindingAdapterPosition = denomViewHolder.getBindingAdapterPosition();
        // NO_POSITION (-1) means the holder is no longer bound to an adapter position, so nothing
        // is reported.
        DralaBex item = bindingAdapterPosition > -1 ? getItem(bindingAdapterPosition) : null;
        if (bindingAdapterPosition > -1 && item != null) {
            Function3<Integer, Long, DralaBex, Unit> function3 = this.onItemTimed;
            if (function3 != null) {
                function3.invoke(Integer.valueOf(bindingAdapterPosition), Long.valueOf(j), item);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        NominalItemView nominalItemView = new NominalItemView(this.context);
        Spacing spacing = Spacing.x16;
        // Every row, whatever its view type, is a NominalItemView given Spacing.x16 for three
        // margin arguments and null for the second.
        BaseComponent.setMargins(nominalItemView, spacing, null, spacing, spacing, 2, null);
        return new DenomViewHolder(nominalItemView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        DenomViewHolder denomViewHolder = viewHolder instanceof DenomViewHolder ? (DenomViewHolder) viewHolder : null;
        if (denomViewHolder != null) {
            // Starts the clock that reportViewDuration reads when the row is detached.
            denomViewHolder.lastBoundTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        reportViewDuration(viewHolder);
    }

    @Override
    public int getItemViewType(int i) {
        // All item rows share one view type, which differs from the 101 and 102 returned by
        // DenomLoadStateAdapter.
        return 100;
    }
}
