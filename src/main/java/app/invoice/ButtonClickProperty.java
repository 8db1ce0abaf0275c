/*
 * Kotlin mutable property reference bound to one BaseButtonStyle that reads and writes its
 * onClickListener; TinFormInfoBottomState uses it so callers can set the button's click handler
 * through a KMutableProperty0.
 */
package app.invoice;

import app.ui.components2.BaseButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ButtonClickProperty extends MutablePropertyReference0Impl {

    public ButtonClickProperty(Object obj) {
        super(obj, BaseButton.BaseButtonStyle.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
    }

    @Override
    public Object get() {
        return ((BaseButton.BaseButtonStyle) receiver).onClickListener;
    }

    @Override
    public void set(Object obj) {
        ((BaseButton.BaseButtonStyle) receiver).onClickListener = (Function1) obj;
    }
}
