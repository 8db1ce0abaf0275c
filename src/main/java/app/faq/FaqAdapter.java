package app.faq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.blocks.CellActionView;
import app.core.IconResources;
import app.emptystate.ActionCellView;
import app.help.model.FaqArticle;
import app.ui.component.StatefulContainerComponent;
import androidx.paging.PagingDataAdapter;
import image.model.ImageSource;

/**
 * Paged list of FAQ articles, each drawn as a CellActionView whose click is sent to onItemClick.
 */
public final class FaqAdapter extends PagingDataAdapter<FaqArticle, RecyclerView.ViewHolder> {
    /**
     * Two articles match in a when their titles are equal and in b when their ids are equal.
     */
    public static final DiffUtil.ItemCallback<FaqArticle> DIFF_CALLBACK = new DiffUtil.ItemCallback<FaqArticle>() {
        @Override
        public boolean a(FaqArticle faqArticle, FaqArticle faqArticle2) {
            FaqArticle oldItem = faqArticle;
            FaqArticle newItem = faqArticle2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
        }

        @Override
        public boolean b(FaqArticle faqArticle, FaqArticle faqArticle2) {
            FaqArticle oldItem = faqArticle;
            FaqArticle newItem = faqArticle2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Ids are compared with ==, so this is a value comparison only while getId returns a
            // primitive.
            return oldItem.getId() == newItem.getId();
        }
    };
    public final Context context;
    public final Function1<FaqArticle, Unit> onItemClick;

    public static final class BindingViewHolder<M extends StatefulContainerComponent<?, ?>> extends RecyclerView.ViewHolder {
        public final M binding;

        public BindingViewHolder(M m) {
            super(m.getView());
            this.binding = m;
        }
    }

    /**
     * The listener is stored unchecked; FaqClickHandler still checks it for null on every click.
     */
    public FaqAdapter(Context context, Function1<? super FaqArticle, Unit> onItemClick) {
        super(DIFF_CALLBACK, null, null, 6);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.onItemClick = (Function1<FaqArticle, Unit>) onItemClick;
    }

    @Override
    public void g0(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BindingViewHolder bindingViewHolder = null;
        if (holder instanceof BindingViewHolder) {
            bindingViewHolder = (BindingViewHolder) holder;
        }
        final FaqArticle item = this.R0(i);
        ActionCellView.ActionCellState actionCellState = new CellActionView.CellState();
        IconResources iconResources = IconResources.INSTANCE;
        actionCellState.descriptionRichText = new ImageSource(IconResources.chevronRightIcon());
        String title = item == null ? null : item.getTitle();
        if (title == null) {
            title = "-";
        }
        actionCellState.subtitle = title;

        // A null article gets a click handler that does nothing when tapped.
        actionCellState.onClick = new FaqClickHandler(item, this);
        // A holder that is not a BindingViewHolder is left as it is, and the state built above is
        // dropped.
        if (bindingViewHolder == null) {
            return;
        }
        // Reset comes before setState so the recycled cell starts from a reset component, not from
        // the last article bound to it.
        bindingViewHolder.binding.resetState();
        bindingViewHolder.binding.setState(actionCellState);
    }

    @Override
    public RecyclerView.ViewHolder i0(ViewGroup parent, int i) {
        // Every view type gets the same cell, so the int argument is not used.
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BindingViewHolder<>(new CellActionView(context));
    }
}
