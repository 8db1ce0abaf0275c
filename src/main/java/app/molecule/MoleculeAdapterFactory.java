package app.molecule;

import android.content.Context;

import app.ui.component.BaseComponent;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** Makes the adapters of one view type; each row's molecule comes from moleculeFactory. */
public final class MoleculeAdapterFactory<D, V extends BaseComponent> {
    public final Function1<? super Context, ? extends V> moleculeFactory;
    public final int viewType;

    public MoleculeAdapterFactory(Function1<? super Context, ? extends V> moleculeFactory, int viewType) {
        this.moleculeFactory = moleculeFactory;
        this.viewType = viewType;
    }

    /** With null items the adapter stands for one row. */
    public MoleculeAdapter<D, ?, V> createAdapter(List<? extends D> items) {
        return new MoleculeAdapter<D, Object, V>(items, moleculeFactory, viewType);
    }

    public MoleculeAdapter<D, ?, V> create(List<? extends D> items) {
        return createAdapter(items);
    }
}
