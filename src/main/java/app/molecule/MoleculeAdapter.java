/*
 * Turns list items into rows whose views are UI-kit molecules, each built from the row's context
 * by the factory given to the constructor. The five setters setBindCallback (Function3), onBind,
 * setSelectCallback, setOnBindViewHolder and setBindCallback2 all write the one bindCallback
 * field, so the last call wins. getBindItemCallback hands back one callback that runs bindCallback
 * with the row's molecule, then holderPositionCallback with the holder. getItemId copies
 * idProvider into the inherited itemIdProvider before asking the superclass for the id.
 */
package app.molecule;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.ItemPosition;
import app.binder.ListItemAdapter;
import app.ui.component.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * Binds rows of one view type whose views are molecules (UI-kit components). bindCallback gets
 * the position, the item and the row's molecule on every bind.
 */
public class MoleculeAdapter<D, S, V extends BaseComponent> extends ListItemAdapter<D, MoleculeViewHolder<V>> {
    /**
     * Hides ListItemAdapter's field of the same name, so unqualified access here reaches this one;
     * the Function2 overload of setBindCallback reaches the inherited field through a cast.
     */
    public Function3<? super ItemPosition, ? super D, ? super V, Unit> bindCallback;
    public Function1<? super D, Long> idProvider;
    public Function2<? super MoleculeViewHolder<V>, ? super D, Unit> holderPositionCallback;

    public MoleculeAdapter(List<? extends D> items, Function1<? super Context, ? extends V> moleculeFactory, int viewType) {
        super(items);
        // The view type is the key under which AdapterBuilder keeps the row creator.
        this.position = viewType;
        // Each holder gets a fresh molecule from moleculeFactory, and the holder's item view is
        // that molecule's view.
        this.viewHolderFactory = context -> new MoleculeViewHolder<V>(moleculeFactory.invoke(context));
    }

    public final void setBindCallback(Function3<? super ItemPosition, ? super D, ? super V, Unit> callback) {
        this.bindCallback = callback;
    }

    /** The plain holder-and-item callback of ListItemAdapter, run after each bind. */
    public final void setBindCallback(Function2<? super MoleculeViewHolder<V>, ? super D, Unit> callback) {
        ((ListItemAdapter<D, MoleculeViewHolder<V>>) this).bindCallback = callback;
    }

    public final void onBind(Function3<? super ItemPosition, ? super D, ? super V, Unit> callback) {
        this.bindCallback = callback;
    }

    public final void setSelectCallback(Function3<? super ItemPosition, ? super D, ? super V, Unit> callback) {
        this.bindCallback = callback;
    }

    public final Function3<? super ItemPosition, ? super D, ? super V, Unit> getOnBindViewHolder() {
        return bindCallback;
    }

    public final void setOnBindViewHolder(Function3<? super ItemPosition, ? super D, ? super V, Unit> callback) {
        this.bindCallback = callback;
    }

    public final Function3<? super ItemPosition, ? super D, ? super V, Unit> getBindCallback2() {
        return bindCallback;
    }

    public final void setBindCallback2(Function3<? super ItemPosition, ? super D, ? super V, Unit> callback) {
        this.bindCallback = callback;
    }

    /**
     * Runs after bindCallback on each bind and gets the holder instead of the molecule.
     */
    public final void setPositionCallback(Function2<? super MoleculeViewHolder<V>, ? super D, Unit> callback) {
        this.holderPositionCallback = callback;
    }

    @Override
    public long getItemId(Object item) {
        // Copies only when no itemIdProvider is set yet, so an id provider that is already in
        // place is kept. Setting idProvider after the first id lookup has no effect once the copy
        // is made.
        if (idProvider != null && itemIdProvider == null) {
            itemIdProvider = idProvider;
        }
        return super.getItemId(item);
    }

    @Override
    public Function3<ItemPosition, D, MoleculeViewHolder<V>, Unit> getBindItemCallback() {
        // Either callback may be null and is then skipped, so with neither set a bind changes
        // nothing here.
        return (position, item, holder) -> {
            if (bindCallback != null) {
                bindCallback.invoke(position, item, holder.molecule);
            }
            if (holderPositionCallback != null) {
                holderPositionCallback.invoke(holder, item);
            }
            return Unit.INSTANCE;
        };
    }
}
