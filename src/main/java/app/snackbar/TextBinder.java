/*
 * Fills the link button's state from a ContentBuilder: the scheme's button colors, the message as
 * its label and the builder's click handler.
 */
package app.snackbar;

import app.button.TextButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextBinder extends Lambda<Unit> implements Function1<TextButton.State, Unit> {
     public final ContentSnackbar.ContentBuilder state;

     @Override
     public Unit invoke(final TextButton.State bind) {
          // Colors are applied before the text and handler, all from the same builder.
          bind.setColors(this.state.colors.getStyleHolder());
          final ContentSnackbar.ContentBuilder builder = this.state;
          bind.text = builder.message;
          bind.onClick = builder.onClick;
          return Unit.INSTANCE;
     }

     public TextBinder(final ContentSnackbar.ContentBuilder state) {
          super(1);
          this.state = state;
     }
}
