/*
 * Paging adapter that shows eload denomination items as NominalItemView rows and reports clicks
 * and on-screen time to callbacks. DIFF_CALLBACK matches items by id and compares their displayed
 * fields. onBindViewHolder turns each item, or an unloaded placeholder, into a fresh
 * NominalItemView.State. onViewAttachedToWindow stamps the attach time, and
 * onViewDetachedFromWindow passes the elapsed time, position and item to onItemLongClick through
 * reportViewDuration. setItemSelected changes an item's selected flag in place and rebinds that
 * one row.
 */
package app.eload.denom;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.eload.EloadItem;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.paging.PagingDataAdapter;
import androidx.paging.CombinedLoadStates;
import kotlin.jvm.functions.Function1;

import ui.shimmer.NominalItemView;

import kotlin.Unit;

public final class DenomListAdapter extends PagingDataAdapter<EloadItem, RecyclerView.ViewHolder> {

    /**
     * Used to build row views and to read the discount label string.
     */
    public final Context context;
    /**
     * Called with the bound position and item when an enabled row is clicked; may be null.
     */
    public final Function2<Integer, EloadItem, Unit> onItemClick;
    /**
     * Receives, from reportViewDuration, the position, the milliseconds the row stayed attached
     * and the item; may be null.
     */
    public final Function3<Integer, Long, EloadItem, Unit> onItemLongClick;
    /**
     * Title, detail, price, availability, status text and id are compared. A change to selected
     * alone does not count as a content change.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        // Same content when title, detail, price, availability and status text match.
        @Override
        public boolean areContentsTheSame(Object o, Object o1) {
            EloadItem oldItem = (EloadItem) o;
            EloadItem newItem = (EloadItem) o1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Both the formatted selling price and the normal price take part, and isEnabled is
            // compared by value.
            return Intrinsics.areEqual(oldItem.title, newItem.title) &&
                    Intrinsics.areEqual(oldItem.description, newItem.description) &&
                    Intrinsics.areEqual(oldItem.formattedSellingPrice, newItem.formattedSellingPrice) &&
                    Intrinsics.areEqual(oldItem.normalPrice, newItem.normalPrice) &&
                    oldItem.isEnabled == newItem.isEnabled &&
                    Intrinsics.areEqual(oldItem.statusText, newItem.statusText);
        }

        // Same item when the ids match.
        @Override
        public boolean areItemsTheSame(Object o, Object o1) {
            EloadItem oldItem = (EloadItem) o;
            EloadItem newItem = (EloadItem) o1;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // When ids match, DiffUtil then asks areContentsTheSame whether to rebind. Otherwise
            // the old row counts as removed and the new one as inserted.
            return oldItem.itemId == newItem.itemId;
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The state is built for any holder, but only a DenomViewHolder receives it.
        DenomViewHolder denomHolder = holder instanceof DenomViewHolder ? (DenomViewHolder) holder : null;
        // getItem returns null for a row whose page has not loaded yet. Every field then falls
        // back to null or false, and the row gets no click action.
        final EloadItem product = this.getItem(position);
        NominalItemView.State it = new NominalItemView.State();
        it.titleText.set(product == null ? null : product.title);
        it.descriptionText.set(product == null ? null : product.description);
        it.sellingPriceText.set(product == null ? null : product.formattedSellingPrice);
        it.enabled = product == null ? false : product.isEnabled;
        it.statusText.set(product == null ? null : product.statusText);
        it.selected = product == null ? false : product.selected;
        // The discount label is set on every row, including placeholder rows.
        it.promoLabelText.set(this.context.getString(R.string.shared_res_discount));
        it.normalPriceText.set(product == null ? null : product.normalPrice);
        // Example: a loaded item with isEnabled false gets a null onClick. An enabled item gets an
        // ItemClickAction fixed to this position and item.
        it.onClick = product != null && product.isEnabled ? new ItemClickAction(this, position, product) : null;
        if (denomHolder == null) {
            return;
        }
        NominalItemView productView = denomHolder.productView;
        // resetState runs before setState, so a recycled view drops the previous row's state
        // first.
        productView.resetState();
        productView.setState(it);
    }

    // Records when the holder started being shown.
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DenomViewHolder denomViewHolder = holder instanceof DenomViewHolder ? (DenomViewHolder) holder : null;
        if (denomViewHolder != null) {
            denomViewHolder.attachedTimeMillis = System.currentTimeMillis();
        }

    }

    // Reports how long the holder was shown.
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.reportViewDuration(holder);
    }

    public final void setItemSelected(int position, boolean isSelected) {
        // Positions at or beyond the item count are ignored. With 5 items, position 5 does nothing
        // and position 4 is updated.
        if (this.getItemCount() > position) {
            EloadItem product = this.getItem(position);
            if (product != null) {
                // The item is changed in place and areContentsTheSame leaves selected out, so the
                // explicit notify below is what rebinds the row.
                product.selected = isSelected;
            }
            // The row is notified even when its item is a not-yet-loaded null.
            this.notifyItemRangeChanged(position, 1, null);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the single view type 100, and onCreateViewHolder ignores the type.
        return 100;
    }

    public final void reportViewDuration(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof DenomViewHolder)) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        DenomViewHolder denomHolder = (DenomViewHolder) holder;
        // Example: attached at 10000 ms and detached at 12500 ms gives a duration of 2500 ms.
        long viewDuration = currentTimeMillis - denomHolder.attachedTimeMillis;
        // getBindingAdapterPosition returns -1 when the holder has no adapter position. Such
        // holders, and null placeholder items, are not reported.
        int itemPosition = denomHolder.getBindingAdapterPosition();
        EloadItem product = itemPosition > -1 ? this.getItem(itemPosition) : null;
        if (itemPosition > -1 && product != null) {
            Function3<Integer, Long, EloadItem, Unit> callback = this.onItemLongClick;
            if (callback != null) {
                callback.invoke(itemPosition, viewDuration, product);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final NominalItemView view = new NominalItemView(this.context);
        // These margins match the ones ItemContainerFactory gives its shimmer rows, so loaded and
        // loading rows line up.
        BaseComponent.setMargins$default(view, Spacing.x8, null, Spacing.x8, Spacing.x16, 2, null);
        return new DenomViewHolder(view);
    }

    public DenomListAdapter(Context context,
                            Function2<? super Integer, ? super EloadItem, Unit> onItemClick,
                            Function3<? super Integer, ? super Long, ? super EloadItem, Unit> onItemLongClick) {
        // DIFF_CALLBACK holds no state, so all adapter instances share it.
        super(DIFF_CALLBACK);
        this.context = context;
        // The casts narrow the wildcard function types to the field types. Both callbacks may be
        // null, and their callers check for that.
        this.onItemClick = (Function2<Integer, EloadItem, Unit>) onItemClick;
        this.onItemLongClick = (Function3<Integer, Long, EloadItem, Unit>) onItemLongClick;
    }

    /** Registers the handler of the list's load states (loading rows, error, empty). */
    @SuppressWarnings("unchecked")
    public final void setLoadStateHandler(Function1 handler) {
        // The cast is unchecked, so the handler must accept a CombinedLoadStates argument.
        addLoadStateListener((Function1<CombinedLoadStates, Unit>) handler);
    }

    /**
     * Holder for one NominalItemView row, whose root view becomes the item view.
     */
    public static final class DenomViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by onViewAttachedToWindow and read by reportViewDuration to compute how long the row
         * was shown.
         */
        public long attachedTimeMillis;
        public NominalItemView productView;

        public DenomViewHolder(NominalItemView productView) {
            super(productView.getView());
            this.productView = productView;
        }
    }
}
