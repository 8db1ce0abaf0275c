/*
 * Mutable property reference bound to one RichTextView.RichTextViewState that exposes its richText
 * field as a KMutableProperty0.
 */
package app.ui.components;

import app.ui.components3.RichTextView;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class AccordionRichTextProperty extends MutablePropertyReference0Impl {
	public AccordionRichTextProperty(Object receiver) {
		super(receiver, RichTextView.RichTextViewState.class, "richText",
				"getRichText()Ljava/lang/CharSequence;", 0);
	}

	@Override
	public Object get() {
		return ((RichTextView.RichTextViewState) this.receiver).richText;
	}

	/**
	 * The setter casts to CharSequence, so a non-text value throws ClassCastException while null
	 * is stored as is.
	 */
	@Override
	public void set(Object value) {
		((RichTextView.RichTextViewState) this.receiver).richText = (CharSequence) value;
	}
}
