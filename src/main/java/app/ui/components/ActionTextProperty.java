/*
 * Binds a LinkButton style's text field to Kotlin's KMutableProperty0 interface, so the button
 * text of one style object can be read and set through a property reference.
 */
package app.ui.components;

import app.ui.components2.LinkButton;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ActionTextProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LinkButton.LinkButtonStyle) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((LinkButton.LinkButtonStyle) this.receiver).text = (String) obj;
    }

    public ActionTextProperty(Object obj) {
        super(obj, LinkButton.LinkButtonStyle.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
