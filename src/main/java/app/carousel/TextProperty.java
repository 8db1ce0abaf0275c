/*
 * Exposes the text field of one AppTextView.AppTextViewState as a Kotlin mutable property
 * reference, reading and writing that field on the receiver given to the constructor.
 */
package app.carousel;

import app.ui.components3.AppTextView;

public final class TextProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    public TextProperty(Object obj) {
        super(obj, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((AppTextView.AppTextViewState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((AppTextView.AppTextViewState) this.receiver).text = (String) obj;
    }

}
