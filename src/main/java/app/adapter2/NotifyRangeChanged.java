/*
 * A no-argument callback that forwards the new and previous sizes captured at construction to
 * notifyCountChanged. Range notifications are deferred until something invokes it, as applyBuilder
 * does with its notifyChange argument.
 */
package app.adapter2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotifyRangeChanged extends Lambda implements Function0 {
    private final BindingAdapter adapter;
    private final int newItemsSize;
    private final int previousItemsSize;

    @Override
    public Object invoke() {
        this.adapter.notifyCountChanged(this.newItemsSize, this.previousItemsSize);
        return Unit.INSTANCE;
    }

    public NotifyRangeChanged(BindingAdapter adapter, int newItemsSize, int previousItemsSize) {
        super(0);
        this.adapter = adapter;
        this.newItemsSize = newItemsSize;
        this.previousItemsSize = previousItemsSize;
    }
}
