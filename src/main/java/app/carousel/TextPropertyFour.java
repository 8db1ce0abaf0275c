/*
 * A mutable Kotlin property reference bound to one AppTextView.AppTextViewState. get reads that
 * state's text field and set writes it.
 */
package app.carousel;

import app.ui.components3.AppTextView;

public final class TextPropertyFour extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((AppTextView.AppTextViewState) receiver).text;
    }

    /**
     * A value that is not a String fails the cast with ClassCastException before the field
     * changes.
     */
    @Override
    public void set(Object value) {
        ((AppTextView.AppTextViewState) receiver).text = (String) value;
    }

    public TextPropertyFour(Object target) {
        super(target, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
