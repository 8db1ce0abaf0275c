/*
 * Exposes the text field of a LinkButton style as a mutable Kotlin property reference over the
 * receiver given to the constructor; get and set read and write that field directly.
 */
package app.transaction;

import app.ui.components2.LinkButton;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class PrimaryTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LinkButton.LinkButtonStyle) this.receiver).text;
    }

    @Override
    public void set(Object value) {
        ((LinkButton.LinkButtonStyle) this.receiver).text = (String) value;
    }

    public PrimaryTextProperty(Object o) {
        super(o, LinkButton.LinkButtonStyle.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
