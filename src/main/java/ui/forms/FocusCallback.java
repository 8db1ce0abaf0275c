/*
 * Created by TextFieldItem's focus handler and passed to withState, so it runs against the field's
 * current state. It captures the owning field and the new focus flag and forwards both to a
 * listener read from that state at call time.
 */
package ui.forms;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Hands a focus change to the focus listener of the field's state.
public final class FocusCallback extends Lambda implements Function1 {
   public final boolean $hasFocus;
   public final TextFieldItem<TextFieldItem.TextFieldState> this$0;

   public FocusCallback(TextFieldItem<TextFieldItem.TextFieldState> owner, boolean hasFocus) {
      super(1);
      this.this$0 = owner;
      this.$hasFocus = hasFocus;
   }

   /**
    * Generic Function1 entry: the argument is cast to TextFieldState, so any other type throws
    * ClassCastException.
    */
   @Override
   public Object invoke(Object state) {
      this.invoke((TextFieldItem.TextFieldState)state);
      return Unit.INSTANCE;
   }

   public final void invoke(TextFieldItem.TextFieldState state) {
      Intrinsics.checkNotNullParameter(state, "$this$state");
      Function2 listener = state.onFocusChangeListener;
      // onFocusChangeListener takes priority; onValidation is used only when it is null, and with
      // neither set the focus change is dropped.
      if (listener == null) {
         listener = state.onValidation;
      }
      if (listener != null) {
         listener.invoke(this.this$0, this.$hasFocus);
      }

   }
}
