package ui.forms;

import fw.l_2;
import fw.p_2;

import gw.j;

// Hands a focus change to the focus listener of the field's state.
public final class FocusCallback extends j implements l_2 {
   public final boolean $hasFocus;
   public final TextFieldItem<TextFieldItem.TextFieldState> this$0;

   public FocusCallback(TextFieldItem<TextFieldItem.TextFieldState> owner, boolean hasFocus) {
      super(1);
      this.this$0 = owner;
      this.$hasFocus = hasFocus;
   }

   @Override
   public Object invoke(Object state) {
      this.invoke((TextFieldItem.TextFieldState)state);
      return uv.l_2.a;
   }

   public final void invoke(TextFieldItem.TextFieldState state) {
      fs.b_2.H0(state, "$this$state");
      p_2 listener = state.onFocusChangeListener;
      // With no focus listener on the state, the focus change is dropped.
      if (listener != null) {
         // Passes the owning field, not the inner input box, as the component.
         listener.invoke(this.this$0, this.$hasFocus);
      }

   }
}
