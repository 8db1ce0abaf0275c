/*
 * Mutable property reference bound to one RichTextView.RichTextViewState that reads and writes its
 * maxLines field through KMutableProperty0.
 */
package app.ui.components;

import app.ui.components3.RichTextView;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class AccordionMaxLinesProperty extends MutablePropertyReference0Impl {
	public AccordionMaxLinesProperty(Object receiver) {
		super(receiver, RichTextView.RichTextViewState.class, "maxLines", "getMaxLines()I", 0);
	}

	@Override
	public Object get() {
		return ((RichTextView.RichTextViewState) this.receiver).maxLines;
	}

	/**
	 * The value arrives boxed as any Number and is narrowed with intValue, so a Long or Double is
	 * truncated rather than rejected.
	 */
	@Override
	public void set(Object value) {
		((RichTextView.RichTextViewState) this.receiver).maxLines = ((Number) value).intValue();
	}
}
