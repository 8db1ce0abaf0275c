/*
 * A no-argument callback that sends a full notifyDataSetChanged to the adapter it holds;
 * submit(AdapterBuilder) passes it to applyBuilder as notifyChange.
 */
package app.adapter2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearObserverAction extends Lambda implements Function0 {
    private final BindingAdapter adapter;

    @Override
    public Object invoke() {
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    public ClearObserverAction(BindingAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }
}
