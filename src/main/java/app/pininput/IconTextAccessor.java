/*
 * Bound mutable property reference over a TextIconHorizontalState; get and set go through its
 * labelState.text, and SocialMediaState uses it as the Facebook text binding.
 */
package app.pininput;

import app.ui.textviews.TextIconHorizontalView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class IconTextAccessor extends MutablePropertyReference0Impl {
    public IconTextAccessor(Object obj) {
        super(obj, TextIconHorizontalView.TextIconHorizontalState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        // receiver is the state object passed to the constructor.
        return ((TextIconHorizontalView.TextIconHorizontalState) this.receiver).labelState.text;
    }

    @Override
    public void set(Object obj) {
        ((TextIconHorizontalView.TextIconHorizontalState) this.receiver).labelState.text = (String) obj;
    }
}
