/*
 * Property reference that reads and writes an AppTextViewState's text field; HeaderState uses it
 * for the add-balance label.
 */
package app.wallet.balance;

import app.ui.components3.AppTextView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class LabelTextProperty extends MutablePropertyReference0Impl {
    public LabelTextProperty(Object obj) {
        super(obj, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((AppTextView.AppTextViewState) this.receiver).text;
    }

    /**
     * Casting to String rejects other types; a null value is stored unchanged.
     */
    @Override
    public void set(Object obj) {
        ((AppTextView.AppTextViewState) this.receiver).text = (String) obj;
    }
}
