/*
 * Bound mutable property reference that reads and writes labelState.text of one
 * TextIconHorizontalState; SocialMediaState uses it as the Instagram text binding.
 */
package app.pininput;

import app.ui.textviews.TextIconHorizontalView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class IconTextAccessorAlt extends MutablePropertyReference0Impl {
    public IconTextAccessorAlt(Object obj) {
        super(obj, TextIconHorizontalView.TextIconHorizontalState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        // The cast needs the receiver to be a TextIconHorizontalState, which the constructor
        // argument supplies.
        return ((TextIconHorizontalView.TextIconHorizontalState) this.receiver).labelState.text;
    }

    @Override
    public void set(Object obj) {
        ((TextIconHorizontalView.TextIconHorizontalState) this.receiver).labelState.text = (String) obj;
    }
}
