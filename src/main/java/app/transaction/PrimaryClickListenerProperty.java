/*
 * Exposes a LinkButton style's onClickListener field as a mutable Kotlin property reference over
 * the constructor's receiver; set casts the value to Function1, so any other non-null type throws
 * ClassCastException.
 */
package app.transaction;

import app.ui.components2.LinkButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class PrimaryClickListenerProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((LinkButton.LinkButtonStyle) this.receiver).onClickListener;
    }

    @Override
    public void set(Object value) {
        ((LinkButton.LinkButtonStyle) this.receiver).onClickListener = (Function1) value;
    }

    public PrimaryClickListenerProperty(Object o) {
        super(o, LinkButton.LinkButtonStyle.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
    }
}
