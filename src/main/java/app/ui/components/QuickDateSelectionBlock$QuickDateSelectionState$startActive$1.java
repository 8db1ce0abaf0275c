package app.ui.components;

import app.ui.input.SelectionBlock;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Mutable reference to the active flag of the SelectionBlockState passed at construction. get and
 * set read and write that field directly.
 */
public final class QuickDateSelectionBlock$QuickDateSelectionState$startActive$1 extends MutablePropertyReference0Impl {
    public QuickDateSelectionBlock$QuickDateSelectionState$startActive$1(Object obj) {
        super(obj, SelectionBlock.SelectionBlockState.class, "active", "getActive()Z", 0);
    }

    @Override
    public Object get() {
        return ((SelectionBlock.SelectionBlockState) this.receiver).active;
    }

    /**
     * An argument that is not a Boolean throws ClassCastException.
     */
    @Override
    public void set(Object obj) {
        ((SelectionBlock.SelectionBlockState) this.receiver).active = (Boolean) obj;
    }
}
