/*
 * Binds the richText field of one RichTextView state object to Kotlin's KMutableProperty0
 * interface, so styled text can be read and set through a property reference.
 */
package app.ui.components;

import app.ui.components3.RichTextView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class LabelRichTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((RichTextView.RichTextViewState) this.receiver).richText;
    }

    @Override
    public void set(Object obj) {
        ((RichTextView.RichTextViewState) this.receiver).richText = (CharSequence) obj;
    }

    public LabelRichTextProperty(Object obj) {
        super(obj, RichTextView.RichTextViewState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
    }
}
