package item;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Builds the row adapters of one view type: their molecules come from moleculeFactory, keyed by
 * viewType. With null items the adapter stands for one row.
 */
public final class AdapterItemBuilder<T> {
    public final Function1 moleculeFactory;
    public final int viewType;

    public AdapterItemBuilder(Function1 moleculeFactory, int viewType) {
        this.moleculeFactory = moleculeFactory;
        this.viewType = viewType;
    }

    public AbstractItem build(List<? extends T> items) {
        return new AbstractItem(items, this.moleculeFactory, this.viewType);
    }
}
