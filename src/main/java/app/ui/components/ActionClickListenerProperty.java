/*
 * Lets a LinkButton style's onClickListener field be read and replaced through Kotlin's
 * KMutableProperty0 interface, bound to the one style object given at construction.
 */
package app.ui.components;

import app.ui.components2.LinkButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ActionClickListenerProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LinkButton.LinkButtonStyle) this.receiver).onClickListener;
    }

    @Override
    public void set(Object obj) {
        ((LinkButton.LinkButtonStyle) this.receiver).onClickListener = (Function1) obj;
    }

    public ActionClickListenerProperty(Object obj) {
        super(obj, LinkButton.LinkButtonStyle.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
    }
}
