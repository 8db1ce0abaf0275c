package app.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IParentItem;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Selection state doubles as the expanded state, and items auto-expand.
 */
public class MoleculeItem<M extends StatefulContainerComponent<?, ?>> extends AbstractItem implements IExpandable, listitem.ListItem, items.Item, app.listitem.ListItem, tutorialitems.TutorialItem, recycler.RecyclerItem, items.ListItem, item.ItemModel, items.AdapterItem, adapter.AdapterItem, lt.ListItem {
    public boolean selected;

    public List<MoleculeItem<?>> children;
    public int layoutId;

    public Function1<? super M, ?> binder;

    public Function1<? super M, ?> unbinder;

    public Function1<? super M, ?> onAttach;

    public Function1<? super M, ?> onDetach;

    public Function1<? super Context, ? extends M> viewFactory;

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
        Function1<? super M, ?> callback = this.onAttach;
        // Attach and detach callbacks are optional. Binder and unbinder are required.
        if (callback != null) {
            callback.invoke(moleculeViewHolder.molecule);
        }
    }

    @Override
    public void unbindView(RecyclerView.ViewHolder viewHolder) {
        MoleculeViewHolder<M> moleculeViewHolder = (MoleculeViewHolder<M>) viewHolder;
        Function1<? super M, ?> callback = this.unbinder;
        if (callback != null) {
            callback.invoke(moleculeViewHolder.molecule);
        } else {
            // throwUninitialized is expected to throw. throw null only ends the branch and would
            // raise NullPointerException if reached.
            Intrinsics.throwUninitializedPropertyAccessException("unbinder");
            throw null;
        }
    }

    public Object withExpanded(boolean expanded) {
        // Returns this so calls can be chained.
        this.selected = expanded;
        return this;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List list) {
        MoleculeViewHolder<M> moleculeViewHolder = (MoleculeViewHolder<M>) viewHolder;
        Intrinsics.checkNotNullParameter(list, "payloads");
        moleculeViewHolder.itemView.setSelected(this.isSelected());
        Function1<? super M, ?> callback = this.binder;
        if (callback != null) {
            callback.invoke(moleculeViewHolder.molecule);
        } else {
            // Binding fails if setBinder was never called or was given null.
            Intrinsics.throwUninitializedPropertyAccessException("binder");
            throw null;
        }
    }

    @Override
    public int getType() {
        // The layout id doubles as the view type, so items sharing an id share recycled holders.
        return this.layoutId;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Function1<? super Context, ? extends M> factory = this.viewFactory;
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Each holder gets a fresh molecule built from the parent's context.
        M molecule = factory.invoke(context);
        return new MoleculeViewHolder<>(molecule);
    }

    @Override
    public void detachFromWindow(RecyclerView.ViewHolder viewHolder) {
        MoleculeViewHolder<M> moleculeViewHolder = (MoleculeViewHolder<M>) viewHolder;
        Function1<? super M, ?> callback = this.onDetach;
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
        Intrinsics.checkNotNullParameter(view, "v");
        Function1<? super Context, ? extends M> factory = this.viewFactory;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        // Only the view's context is used. A new molecule is built rather than wrapping the given
        // view.
        M molecule = factory.invoke(context);
        return new MoleculeViewHolder<>(molecule);
    }

    public MoleculeItem(int layoutId, Function1<? super Context, ? extends M> viewFactory) {
        this.layoutId = layoutId;
        this.viewFactory = viewFactory;
        // Starts as an empty mutable list, so getSubItems never returns null unless reassigned.
        this.children = new ArrayList<>();
    }

    public final MoleculeItem<M> setBinder(Function1<? super M, ?> binder) {
        this.binder = binder;
        return this;
    }

    public final MoleculeItem<M> withUnbinder(Function1<? super M, ?> unbinder) {
        return setUnbinder(unbinder);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.selected = expanded;
    }

    @Override
    public void setSubItems(List subItems) {
        this.children = subItems;
    }

    // Items are not nested under a parent item.
    @Override
    public IParentItem<?> getParent() {
        return null;
    }

    @Override
    public void setParent(IParentItem parent) {
    }

    public final MoleculeItem<M> setOnAttach(Function1<? super M, ?> onAttach) {
        this.onAttach = onAttach;
        return this;
    }

    public final MoleculeItem<M> setOnDetach(Function1<? super M, ?> onDetach) {
        this.onDetach = onDetach;
        return this;
    }

    public final MoleculeItem<M> setUnbinder(Function1<? super M, ?> unbinder) {
        // Unlike setBinder, null is rejected here at set time.
        Intrinsics.checkNotNullParameter(unbinder, "unbinder");
        this.unbinder = unbinder;
        return this;
    }

    // The names the section builders use for setBinder and setUnbinder.
    public final MoleculeItem<M> onBind(Function1<? super M, ?> binder) {
        return setBinder(binder);
    }

    public final MoleculeItem<M> setOnBind(Function1<? super M, ?> binder) {
        return setBinder(binder);
    }

    public final MoleculeItem<M> onRecycle(Function1<? super M, ?> unbinder) {
        return setUnbinder(unbinder);
    }

    public final MoleculeItem<M> setOnRecycle(Function1<? super M, ?> unbinder) {
        return setUnbinder(unbinder);
    }

    public final MoleculeItem<M> setOnRecycled(Function1<? super M, ?> unbinder) {
        return setUnbinder(unbinder);
    }

    public final MoleculeItem<M> unbind(Function1<? super M, ?> unbinder) {
        return setUnbinder(unbinder);
    }

    public final MoleculeItem<M> onUnbind(Function1<? super M, ?> unbinder) {
        return setUnbinder(unbinder);
    }

    public final MoleculeItem<M> withBinder(Function1<? super M, ?> binder) {
        return setBinder(binder);
    }

    public final MoleculeItem<M> bindWith(Function1<? super M, ?> binder) {
        return setBinder(binder);
    }

    public final MoleculeItem<M> unbindWith(Function1<? super M, ?> unbinder) {
        return setUnbinder(unbinder);
    }

    public final MoleculeItem<M> setOnReset(Function1<? super M, ?> unbinder) {
        return setUnbinder(unbinder);
    }

    /** The item id as the section builders write it; FastAdapter reads it as the identifier. */
    public long id = -1L;

    @Override
    public long getIdentifier() {
        return id;
    }

    @Override
    public void setIdentifier(long identifier) {
        this.id = identifier;
    }

    // The names some section builders use for setOnAttach and setOnDetach.
    public final MoleculeItem<M> onAttach(Function1<? super M, ?> onAttach) {
        return setOnAttach(onAttach);
    }

    public final MoleculeItem<M> onDetach(Function1<? super M, ?> onDetach) {
        return setOnDetach(onDetach);
    }

    /** The attach and detach callbacks under the names some sections set them by. */
    public final Function1<? super M, ?> getOnAttached() {
        return onAttach;
    }

    public final void setOnAttached(Function1<? super M, ?> onAttached) {
        this.onAttach = onAttached;
    }

    public final Function1<? super M, ?> getOnDetached() {
        return onDetach;
    }

    public final void setOnDetached(Function1<? super M, ?> onDetached) {
        this.onDetach = onDetached;
    }
}
