/*
 * Mutable property reference bound to one VoucherEntryScallopView.State and registered as focused.
 * Get returns, and set replaces, that state's highlighted field in place.
 */
package app.blocks;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class FocusedProperty extends MutablePropertyReference0Impl {
    public FocusedProperty(Object obj) {
        super(obj, VoucherEntryScallopView.State.class, "focused", "getFocused()Z", 0);
    }

    @Override
    public Object get() {
        return ((VoucherEntryScallopView.State) this.receiver).highlighted;
    }

    @Override
    public void set(Object obj) {
        ((VoucherEntryScallopView.State) this.receiver).highlighted = (Boolean) obj;
    }
}
