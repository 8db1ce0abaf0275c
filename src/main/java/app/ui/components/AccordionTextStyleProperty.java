/*
 * Mutable property reference bound to a RichTextView.RichTextViewState that reads and writes its
 * textStyle field, typed as TextAppearance.
 */
package app.ui.components;

import app.ui.components3.RichTextView;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import ui.text.TextAppearance;

public final class AccordionTextStyleProperty extends MutablePropertyReference0Impl {
	public AccordionTextStyleProperty(Object receiver) {
		super(receiver, RichTextView.RichTextViewState.class, "textStyle",
				"getTextStyle()Lcom/rensavan/android/lib/component/TokenBase$Typography;", 0);
	}

	@Override
	public Object get() {
		return ((RichTextView.RichTextViewState) this.receiver).textStyle;
	}

	/**
	 * The setter casts the incoming value to TextAppearance; any other type throws
	 * ClassCastException, and null is stored unchanged.
	 */
	@Override
	public void set(Object value) {
		((RichTextView.RichTextViewState) this.receiver).textStyle = (TextAppearance) value;
	}
}
