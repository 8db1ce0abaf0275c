/*
 * Mutable property reference bound to one VoucherEntryScallopView.State. It is registered under
 * the name isEnabled, but get and set read and write that state's contentVisible field.
 */
package app.blocks;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class EnabledProperty extends MutablePropertyReference0Impl {
    public EnabledProperty(Object obj) {
        super(obj, VoucherEntryScallopView.State.class, "isEnabled", "isEnabled()Z", 0);
    }

    @Override
    public Object get() {
        return ((VoucherEntryScallopView.State) this.receiver).contentVisible;
    }

    @Override
    public void set(Object obj) {
        ((VoucherEntryScallopView.State) this.receiver).contentVisible = (Boolean) obj;
    }
}
