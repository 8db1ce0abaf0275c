/*
 * Exposes the loading field of one BaseButton.BaseButtonStyle through Kotlin's mutable property
 * reference interface, reading and writing that style object directly.
 */
package app.wallet.balance;

import app.ui.components2.BaseButton;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

// Bound reference to the "loading" flag of a button style.
public final class AddButtonLoadingProperty extends MutablePropertyReference0Impl {
   public AddButtonLoadingProperty(Object receiver) {
      super(receiver, BaseButton.BaseButtonStyle.class, "loading", "getLoading()Z", 0);
   }

   @Override
   public Object get() {
      return ((BaseButton.BaseButtonStyle)this.receiver).loading;
   }

   /**
    * The value must be a Boolean; any other type fails the cast with ClassCastException.
    */
   @Override
   public void set(Object value) {
      ((BaseButton.BaseButtonStyle)this.receiver).loading = (Boolean)value;
   }
}
