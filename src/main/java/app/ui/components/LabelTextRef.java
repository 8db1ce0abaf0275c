/*
 * Mutable property reference bound to one TitleTextViewState: get reads its text field and set
 * writes the value back, cast to String, so callers can edit the label through the reference.
 */
package app.ui.components;

import app.ui.components3.TitleTextView;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class LabelTextRef extends MutablePropertyReference0Impl {
    public LabelTextRef(Object obj) {
        super(obj, TitleTextView.TitleTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((TitleTextView.TitleTextViewState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((TitleTextView.TitleTextViewState) this.receiver).text = (String) obj;
    }
}
