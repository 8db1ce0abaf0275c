package app.wallet.balance;

import app.ui.components3.AppTextView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

// Bound reference to the text of a text view state.
public final class CurrencyTextProperty extends MutablePropertyReference0Impl {
   /**
    * The receiver is the text state this edits; State passes its currencyStyle.
    */
   public CurrencyTextProperty(Object receiver) {
      super(receiver, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
   }

   @Override
   public Object get() {
      return ((AppTextView.AppTextViewState)this.receiver).text;
   }

   /**
    * A value that is not a String throws ClassCastException. Null is stored as given.
    */
   @Override
   public void set(Object value) {
      ((AppTextView.AppTextViewState)this.receiver).text = (String)value;
   }
}
