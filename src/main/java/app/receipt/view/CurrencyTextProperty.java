/*
 * Kotlin mutable property reference bound to one AppTextViewState that reads and writes its text
 * field directly; the super call supplies the name and getter signature for reflection.
 */
package app.receipt.view;

import app.ui.components3.AppTextView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CurrencyTextProperty extends MutablePropertyReference0Impl {
	@Override
	public Object get() {
		return ((AppTextView.AppTextViewState) receiver).text;
	}

	@Override
	public void set(Object value) {
		((AppTextView.AppTextViewState) receiver).text = (String) value;
	}

	public CurrencyTextProperty(Object receiver) {
		super(receiver, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
	}
}
