/*
 * Holds an adapter and two sizes fixed at construction and passes them to notifyCountChanged when
 * invoked. As a Function0 it fits applyBuilder's notifyChange, which runs it after the new data is
 * in place.
 */
package app.adapter2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotifyRangeChangedCopy extends Lambda implements Function0 {
    private final BindingAdapter adapter;
    private final int newItemsSize;
    private final int previousItemsSize;

    @Override
    public Object invoke() {
        this.adapter.notifyCountChanged(this.newItemsSize, this.previousItemsSize);
        return Unit.INSTANCE;
    }

    public NotifyRangeChangedCopy(BindingAdapter adapter, int newItemsSize, int previousItemsSize) {
        super(0);
        this.adapter = adapter;
        this.newItemsSize = newItemsSize;
        this.previousItemsSize = previousItemsSize;
    }
}
