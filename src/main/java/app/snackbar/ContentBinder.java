/*
 * Fills a text state from a ContentBuilder: the title as its text, linkify turned off, the
 * builder's font and its background color. ViewBinder applies it through patchState.
 */
package app.snackbar;

import app.imageview.StatefulTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentBinder extends Lambda<Unit> implements Function1<StatefulTextView.TextState, Unit> {
     public final ContentSnackbar.ContentBuilder state;

     @Override
     public Unit invoke(final StatefulTextView.TextState bind) {
          final ContentSnackbar.ContentBuilder builder = this.state;
          bind.text = builder.title;
          bind.linkifyEnabled = false;
          bind.setTypeface(builder.font);
          // Takes the background from the builder's color scheme, so the text area follows
          // setColors.
          bind.backgroundColor = this.state.colors.getBackgroundColor();
          return Unit.INSTANCE;
     }

     public ContentBinder(final ContentSnackbar.ContentBuilder state) {
          super(1);
          this.state = state;
     }
}
