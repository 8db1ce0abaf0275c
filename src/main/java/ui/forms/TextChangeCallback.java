/*
 * Created by TextFieldItem's text handler with the new text and passed to withState, so it runs
 * against the field's current state. It forwards the owning field and that text to a listener read
 * from the state at call time.
 */
package ui.forms;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Hands a text change to the text listener of the field's state.
public final class TextChangeCallback extends Lambda implements Function1 {
   public final String $value;
   public final TextFieldItem<TextFieldItem.TextFieldState> this$0;

   public TextChangeCallback(TextFieldItem<TextFieldItem.TextFieldState> owner, String value) {
      super(1);
      this.this$0 = owner;
      this.$value = value;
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
      Function2 listener = state.onTextChangeListener;
      // onTextChangeListener takes priority; onTextChanged is the fallback, and if both are null
      // the change is ignored.
      if (listener == null) {
         listener = state.onTextChanged;
      }
      if (listener != null) {
         listener.invoke(this.this$0, this.$value);
      }

   }
}
