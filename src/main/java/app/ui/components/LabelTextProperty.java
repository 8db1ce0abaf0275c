/*
 * Reads and writes the text field of the AppTextViewState it is built over, with no setter in
 * between. LabelTextImageState uses it for its label.
 */
package app.ui.components;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.ui.components3.AppTextView;

// Mutable reference to the text of a label state.
public final class LabelTextProperty extends MutablePropertyReference0Impl {
    public LabelTextProperty(Object obj) {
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
