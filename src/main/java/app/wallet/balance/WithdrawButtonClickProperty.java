/*
 * Exposes the onClickListener field of one BaseButton.BaseButtonStyle through Kotlin's mutable
 * property reference interface, so every get and set reads or writes that one style object
 * directly.
 */
package app.wallet.balance;

import app.ui.components2.BaseButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference0Impl;

// Bound reference to the click listener of a button style.
public final class WithdrawButtonClickProperty extends MutablePropertyReference0Impl {
   public WithdrawButtonClickProperty(Object receiver) {
      // The receiver must be a BaseButton.BaseButtonStyle, because get and set cast it on every
      // call.
      super(receiver, BaseButton.BaseButtonStyle.class, "onClickListener", "getOnClickListener()Lkotlin/jvm/functions/Function1;", 0);
   }

   @Override
   public Object get() {
      return ((BaseButton.BaseButtonStyle)this.receiver).onClickListener;
   }

   /**
    * A null value passes the cast and sets the listener field to null.
    */
   @Override
   public void set(Object value) {
      ((BaseButton.BaseButtonStyle)this.receiver).onClickListener = (Function1)value;
   }
}
