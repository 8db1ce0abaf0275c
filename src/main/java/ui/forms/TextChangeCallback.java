package ui.forms;

import fw.l_2;
import fw.p_2;

import gw.j;

// Hands a text change to the text listener of the field's state.
public final class TextChangeCallback extends j implements l_2 {
   public final String $value;
   public final TextFieldItem<TextFieldItem.TextFieldState> this$0;

   public TextChangeCallback(TextFieldItem<TextFieldItem.TextFieldState> owner, String value) {
      super(1);
      this.this$0 = owner;
      this.$value = value;
   }

   @Override
   public Object invoke(Object state) {
      this.invoke((TextFieldItem.TextFieldState)state);
      return uv.l_2.a;
   }

   public final void invoke(TextFieldItem.TextFieldState state) {
      fs.b_2.H0(state, "$this$state");
      p_2 listener = state.onTextChangeListener;
      // With no text listener on the state, the edit is dropped.
      if (listener != null) {
         // Passes the owning field, not the inner input box, as the component.
         listener.invoke(this.this$0, this.$value);
      }

   }
}
