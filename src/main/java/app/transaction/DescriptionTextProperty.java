/*
 * Exposes the text field of an AppTextView state as a mutable Kotlin property reference over the
 * receiver given to the constructor; get and set read and write that field directly.
 */
package app.transaction;

import app.ui.components3.AppTextView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class DescriptionTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((AppTextView.AppTextViewState) this.receiver).text;
    }

    @Override
    public void set(Object value) {
        ((AppTextView.AppTextViewState) this.receiver).text = (String) value;
    }

    public DescriptionTextProperty(Object o) {
        super(o, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
