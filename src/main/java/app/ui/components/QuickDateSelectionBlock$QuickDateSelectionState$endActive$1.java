package app.ui.components;

import app.ui.input.SelectionBlock;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Mutable reference to the active flag of the end picker's SelectionBlockState. Both get and set
 * act on the receiver directly.
 */
public final class QuickDateSelectionBlock$QuickDateSelectionState$endActive$1 extends MutablePropertyReference0Impl {
    public QuickDateSelectionBlock$QuickDateSelectionState$endActive$1(Object obj) {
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
