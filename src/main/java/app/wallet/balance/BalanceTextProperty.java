/*
 * Property reference over an AppTextViewState's text; HeaderState uses it for the balance text.
 */
package app.wallet.balance;

import app.ui.components3.AppTextView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class BalanceTextProperty extends MutablePropertyReference0Impl {
    public BalanceTextProperty(Object obj) {
        super(obj, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((AppTextView.AppTextViewState) this.receiver).text;
    }

    /**
     * A value that is not a String fails the cast; null is stored as is.
     */
    @Override
    public void set(Object obj) {
        ((AppTextView.AppTextViewState) this.receiver).text = (String) obj;
    }
}
