/*
 * A FastAdapter item built around a view factory. The adapter reads its type and asks it for a
 * view holder, which it makes by invoking the factory with the parent's context and wrapping the
 * result in a MoleculeViewHolder. On bind, the optional binder receives that holder's molecule; on
 * unbind, the optional recycleAction does.
 */
package items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.MoleculeViewHolder;
import app.ui.component.StatefulContainerComponent;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list row made by a view factory and filled by a binder; the view type is given by the caller
 * (usually the view class's hash code) and the identifier lets the adapter find the row again.
 */
public class ViewItem<M extends StatefulContainerComponent<?, ?>> extends AbstractItem {
    public final int viewType;
    public final Function1<? super Context, ? extends M> viewFactory;
    public Function1<? super M, Unit> binder;
    public Function1<? super M, Unit> recycleAction;
    /**
     * Stays -1 until a caller sets it; TutorialsAdapter.findPosition finds rows by this value.
     */
    public long identifier = -1L;

    public ViewItem(int viewType, Function1<? super Context, ? extends M> viewFactory) {
        this.viewType = viewType;
        this.viewFactory = viewFactory;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public final ViewItem<M> setRecycleAction(Function1<? super M, Unit> recycleAction) {
        this.recycleAction = recycleAction;
        return this;
    }

    @Override
    public long getIdentifier() {
        return identifier;
    }

    @Override
    public void setIdentifier(long identifier) {
        this.identifier = identifier;
    }

    @Override
    public int getType() {
        return viewType;
    }

    /**
     * Reports viewType as the layout resource as well; nothing is inflated from it, since both
     * getViewHolder overloads build the view from viewFactory.
     */
    @Override
    public int getLayoutRes() {
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent) {
        return new MoleculeViewHolder<>(viewFactory.invoke(parent.getContext()));
    }

    /**
     * The given view is not used; only its context is used, to build a new molecule.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new MoleculeViewHolder<>(viewFactory.invoke(view.getContext()));
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        // FastAdapter's base bind step runs before the binder touches the molecule.
        super.bindView(holder, payloads);
        if (binder != null) {
            // The cast relies on the holder having been made by getViewHolder above.
            binder.invoke(((MoleculeViewHolder<M>) holder).molecule);
        }
    }

    @Override
    public void unbindView(RecyclerView.ViewHolder holder) {
        if (recycleAction != null) {
            recycleAction.invoke(((MoleculeViewHolder<M>) holder).molecule);
        }
    }
}
