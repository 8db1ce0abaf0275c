package app.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.StatefulContainerComponent;

import checks.NullChecks;

import functions.UnaryFunction;

import expandable.ExpandableItem;

import items.BaseItem;

import java.util.ArrayList;
import java.util.List;

import core.UnitValue;

/**
 * Selection state doubles as the expanded state, and items auto-expand.
 */
public final class MoleculeItem<M extends StatefulContainerComponent<?, ?>> extends BaseItem implements ExpandableItem {
    public boolean selected;

    public List<MoleculeItem<?>> children;
    public int layoutId;

    public UnaryFunction<? super M, UnitValue> binder;

    public UnaryFunction<? super M, UnitValue> unbinder;

    public UnaryFunction<? super M, UnitValue> onAttach;

    public UnaryFunction<? super M, UnitValue> onDetach;

    public UnaryFunction<? super Context, ? extends M> viewFactory;

    @Override
    public boolean isExpanded() {
        return this.selected;
    }

    @Override
    public List<MoleculeItem<?>> getSubItems() {
        return this.children;
    }

    @Override
    public void attachToWindow(RecyclerView.ViewHolder viewHolder) {
        MoleculeViewHolder<M> moleculeViewHolder = (MoleculeViewHolder<M>) viewHolder;
        UnaryFunction<? super M, UnitValue> callback = this.onAttach;
        // Attach and detach callbacks are optional. Binder and unbinder are required.
        if (callback != null) {
            callback.invoke(moleculeViewHolder.molecule);
        }
    }

    @Override
    public void unbindView(RecyclerView.ViewHolder viewHolder) {
        MoleculeViewHolder<M> moleculeViewHolder = (MoleculeViewHolder<M>) viewHolder;
        UnaryFunction<? super M, UnitValue> callback = this.unbinder;
        if (callback != null) {
            callback.invoke(moleculeViewHolder.molecule);
        } else {
            // throwUninitialized is expected to throw. throw null only ends the branch and would
            // raise NullPointerException if reached.
            NullChecks.throwUninitialized("unbinder");
            throw null;
        }
    }

    @Override
    public Object withExpanded(boolean expanded) {
        // Returns this so calls can be chained.
        this.selected = expanded;
        return this;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List list) {
        MoleculeViewHolder<M> moleculeViewHolder = (MoleculeViewHolder<M>) viewHolder;
        NullChecks.checkParameterNotNull(list, "payloads");
        moleculeViewHolder.itemView.setSelected(this.isSelected);
        UnaryFunction<? super M, UnitValue> callback = this.binder;
        if (callback != null) {
            callback.invoke(moleculeViewHolder.molecule);
        } else {
            // Binding fails if setBinder was never called or was given null.
            NullChecks.throwUninitialized("binder");
            throw null;
        }
    }

    @Override
    public int getType() {
        // The layout id doubles as the view type, so items sharing an id share recycled holders.
        return this.layoutId;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        NullChecks.checkParameterNotNull(viewGroup, "parent");
        UnaryFunction<? super Context, ? extends M> factory = this.viewFactory;
        Context context = viewGroup.getContext();
        NullChecks.checkValueNotNull(context, "parent.context");
        // Each holder gets a fresh molecule built from the parent's context.
        M molecule = factory.invoke(context);
        return new MoleculeViewHolder<>(molecule);
    }

    @Override
    public void detachFromWindow(RecyclerView.ViewHolder viewHolder) {
        MoleculeViewHolder<M> moleculeViewHolder = (MoleculeViewHolder<M>) viewHolder;
        UnaryFunction<? super M, UnitValue> callback = this.onDetach;
        if (callback != null) {
            callback.invoke(moleculeViewHolder.molecule);
        }
    }

    @Override
    public boolean isAutoExpanding() {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        NullChecks.checkParameterNotNull(view, "v");
        UnaryFunction<? super Context, ? extends M> factory = this.viewFactory;
        Context context = view.getContext();
        NullChecks.checkValueNotNull(context, "v.context");
        // Only the view's context is used. A new molecule is built rather than wrapping the given
        // view.
        M molecule = factory.invoke(context);
        return new MoleculeViewHolder<>(molecule);
    }

    public MoleculeItem(int layoutId, UnaryFunction<? super Context, ? extends M> viewFactory) {
        this.layoutId = layoutId;
        this.viewFactory = viewFactory;
        // Starts as an empty mutable list, so getSubItems never returns null unless reassigned.
        this.children = new ArrayList<>();
    }

    public final MoleculeItem<M> setBinder(UnaryFunction<? super M, UnitValue> binder) {
        this.binder = binder;
        return this;
    }

    public final MoleculeItem<M> setOnAttach(UnaryFunction<? super M, UnitValue> onAttach) {
        this.onAttach = onAttach;
        return this;
    }

    public final MoleculeItem<M> setOnDetach(UnaryFunction<? super M, UnitValue> onDetach) {
        this.onDetach = onDetach;
        return this;
    }

    public final MoleculeItem<M> setUnbinder(UnaryFunction<? super M, UnitValue> unbinder) {
        // Unlike setBinder, null is rejected here at set time.
        NullChecks.checkParameterNotNull(unbinder, "unbinder");
        this.unbinder = unbinder;
        return this;
    }
}
