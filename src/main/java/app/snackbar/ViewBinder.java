/*
 * Applies the title state to a text component by patching it with a ContentBinder built on the
 * same ContentBuilder, so the text view and the builder stay linked.
 */
package app.snackbar;

import app.imageview.StatefulTextView;
import app.ui.component.StateComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewBinder extends Lambda<Unit> implements Function1<StateComponent<StatefulTextView.TextState>, Unit> {
     public final ContentSnackbar.ContentBuilder state;

     @Override
     public Unit invoke(final StateComponent<StatefulTextView.TextState> component) {
          component.patchState(new ContentBinder(this.state));
          return Unit.INSTANCE;
     }

     public ViewBinder(final ContentSnackbar.ContentBuilder state) {
          super(1);
          this.state = state;
     }
}
