/*
 * Reads and writes the richText field of a RichTextViewState directly. The value is typed as
 * CharSequence, so text with spans passes through. LabelTextImageState uses it for its body text.
 */
package app.ui.components;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import app.ui.components3.RichTextView;

// Mutable reference to the rich text of a rich text state.
public final class RichTextProperty extends MutablePropertyReference0Impl {
    public RichTextProperty(Object obj) {
        super(obj, RichTextView.RichTextViewState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
    }

    @Override
    public Object get() {
        return ((RichTextView.RichTextViewState) this.receiver).richText;
    }

    @Override
    public void set(Object obj) {
        ((RichTextView.RichTextViewState) this.receiver).richText = (CharSequence) obj;
    }
}
