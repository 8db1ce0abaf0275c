package app.ui.components;

import app.ui.input.SelectionBlock;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Registered under the name "title", but get and set actually read and write the receiver's
 * titleState.text.
 */
public final class QuickDateSelectionBlock$QuickDateSelectionState$startTitle$1 extends MutablePropertyReference0Impl {
    public QuickDateSelectionBlock$QuickDateSelectionState$startTitle$1(Object obj) {
        super(obj, SelectionBlock.SelectionBlockState.class, "title", "getTitle()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((SelectionBlock.SelectionBlockState) this.receiver).titleState.text;
    }

    /**
     * An argument that is not a String throws ClassCastException.
     */
    @Override
    public void set(Object obj) {
        ((SelectionBlock.SelectionBlockState) this.receiver).titleState.text = (String) obj;
    }
}
