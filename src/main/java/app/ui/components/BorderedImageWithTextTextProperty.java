/*
 * Bound property over an AppTextView state's text field. BorderedImageWithTextState uses it for
 * getTitle and setTitle, and both read and write the string directly.
 */
package app.ui.components;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import app.ui.components3.AppTextView;

public final class BorderedImageWithTextTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        AppTextView.AppTextViewState appTextViewState = (AppTextView.AppTextViewState) this.receiver;
        // Returns null when no text has been set; set stores the string with no copy or trimming.
        return appTextViewState.text;
    }

    @Override
    public void set(Object obj) {
        ((AppTextView.AppTextViewState) this.receiver).text = (String) obj;
    }

    public BorderedImageWithTextTextProperty(Object obj) {
        super(obj, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
