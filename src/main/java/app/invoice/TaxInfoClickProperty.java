/*
 * Kotlin mutable property reference bound to one LinkButtonStyle that reads and writes its
 * onClickListener; TaxInfoViewState exposes it as editClickBinding so callers can set the edit
 * button's click handler.
 */
package app.invoice;

import app.ui.components2.LinkButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class TaxInfoClickProperty extends MutablePropertyReference0Impl {

    public TaxInfoClickProperty(Object obj) {
        super(obj, LinkButton.LinkButtonStyle.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
    }

    @Override
    public Object get() {
        return ((LinkButton.LinkButtonStyle) receiver).onClickListener;
    }

    @Override
    public void set(Object obj) {
        ((LinkButton.LinkButtonStyle) receiver).onClickListener = (Function1) obj;
    }
}
