/*
 * Bound mutable property reference for the text field of one TitleTextViewState; SocialMediaState
 * uses it as the title text binding.
 */
package app.pininput;

import app.ui.components3.TitleTextView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class LabelTextAccessor extends MutablePropertyReference0Impl {
    public LabelTextAccessor(Object obj) {
        super(obj, TitleTextView.TitleTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        // Unlike the icon accessors, text sits directly on the state, not on a nested labelState.
        return ((TitleTextView.TitleTextViewState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((TitleTextView.TitleTextViewState) this.receiver).text = (String) obj;
    }
}
