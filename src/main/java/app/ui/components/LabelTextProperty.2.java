package app.ui.components;

import app.ui.components3.AppTextView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

/**
 * Bound property over the label state's text. set accepts a String or null, and other types throw
 * ClassCastException.
 */
public final class LabelTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((AppTextView.AppTextViewState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((AppTextView.AppTextViewState) this.receiver).text = (String) obj;
    }

    public LabelTextProperty(Object obj) {
        super(obj, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
