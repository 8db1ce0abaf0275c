package app.faq;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.blocks.CellActionView;
import app.core.IconResources;
import app.emptystate.ActionCellView;
import app.help.model.FaqArticle;
import app.ui.component.StatefulContainerComponent;
import paging2.r1_2;
import image.model.ImageSource;

/**
 * Paged list of FAQ articles, each drawn as a CellActionView whose click is sent to onItemClick.
 */
public final class FaqAdapter extends r1_2<FaqArticle, RecyclerView.ViewHolder> {
    /**
     * Two articles match in a when their titles are equal and in b when their ids are equal.
     */
    public static final DiffUtil.ItemCallback<FaqArticle> DIFF_CALLBACK = new DiffUtil.ItemCallback<FaqArticle>() {
        @Override
        public boolean a(FaqArticle faqArticle, FaqArticle faqArticle2) {
            FaqArticle oldItem = faqArticle;
            FaqArticle newItem = faqArticle2;
            fs.b_2.H0(oldItem, "oldItem");
            fs.b_2.H0(newItem, "newItem");
            return fs.b_2.f(oldItem.getTitle(), newItem.getTitle());
        }

        @Override
        public boolean b(FaqArticle faqArticle, FaqArticle faqArticle2) {
            FaqArticle oldItem = faqArticle;
            FaqArticle newItem = faqArticle2;
            fs.b_2.H0(oldItem, "oldItem");
            fs.b_2.H0(newItem, "newItem");
            // Ids are compared with ==, so this is a value comparison only while getId returns a
            // primitive.
            return oldItem.getId() == newItem.getId();
        }
    };
    public final Context context;
    public final fw.l_2<FaqArticle, uv.l_2> onItemClick;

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
    public FaqAdapter(Context context, fw.l_2<? super FaqArticle, uv.l_2> onItemClick) {
        super(DIFF_CALLBACK, null, null, 6);
        fs.b_2.H0(context, "context");
        this.context = context;
        this.onItemClick = (fw.l_2<FaqArticle, uv.l_2>) onItemClick;
    }

    @Override
    public void g0(RecyclerView.ViewHolder holder, int i) {
        fs.b_2.H0(holder, "holder");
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
        fs.b_2.H0(parent, "parent");
        return new BindingViewHolder<>(new CellActionView(context));
    }
}
