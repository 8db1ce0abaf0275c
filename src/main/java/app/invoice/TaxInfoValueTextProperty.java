/*
 * Kotlin mutable property reference over one AppTextViewState's text field; TaxInfoViewState binds
 * it to addressTextState, so get and set read and write the address value text.
 */
package app.invoice;

import app.ui.components3.AppTextView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class TaxInfoValueTextProperty extends MutablePropertyReference0Impl {

    public TaxInfoValueTextProperty(Object obj) {
        super(obj, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((AppTextView.AppTextViewState) receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((AppTextView.AppTextViewState) receiver).text = (String) obj;
    }
}
