package app.ui.components;

import app.ui.input.SelectionBlock;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Mutable reference to the onClickListener of the end picker's SelectionBlockState. Reads and
 * writes go straight to the receiver's field.
 */
public final class QuickDateSelectionBlock$QuickDateSelectionState$endClickListener$1 extends MutablePropertyReference0Impl {
    public QuickDateSelectionBlock$QuickDateSelectionState$endClickListener$1(Object obj) {
        super(obj, SelectionBlock.SelectionBlockState.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
    }

    @Override
    public Object get() {
        return ((SelectionBlock.SelectionBlockState) this.receiver).onClickListener;
    }

    /**
     * An argument that is not a Function1 throws ClassCastException. A null is stored unchanged.
     */
    @Override
    public void set(Object obj) {
        ((SelectionBlock.SelectionBlockState) this.receiver).onClickListener = (Function1) obj;
    }
}
