/*
 * Property reference that reads and writes an AppTextViewState's text field; HeaderState uses it
 * for the currency text.
 */
package app.wallet.balance;

import app.ui.components3.AppTextView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CurrencyTextProperty extends MutablePropertyReference0Impl {
    public CurrencyTextProperty(Object obj) {
        super(obj, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((AppTextView.AppTextViewState) this.receiver).text;
    }

    /**
     * Non-String values fail the cast with ClassCastException, while null passes through.
     */
    @Override
    public void set(Object obj) {
        ((AppTextView.AppTextViewState) this.receiver).text = (String) obj;
    }
}
