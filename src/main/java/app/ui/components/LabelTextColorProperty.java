/*
 * Exposes one AppTextView state's int textColor as a KMutableProperty0, boxing the value to an
 * Integer on get and unboxing it on set.
 */
package app.ui.components;

import app.ui.components3.AppTextView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class LabelTextColorProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((AppTextView.AppTextViewState) this.receiver).textColor;
    }

    @Override
    public void set(Object obj) {
        ((AppTextView.AppTextViewState) this.receiver).textColor = ((Number) obj).intValue();
    }

    public LabelTextColorProperty(Object obj) {
        super(obj, AppTextView.AppTextViewState.class, "textColor", "getTextColor()I", 0);
    }
}
