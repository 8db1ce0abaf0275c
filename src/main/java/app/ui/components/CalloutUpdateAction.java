/*
 * Applies callout text and a color scheme to a CalloutView when run as a dialog-state patch, for
 * example through CalloutView.update. Null or blank text hides the inner callout. Any other text
 * shows it and hands it a newly built CalloutState.
 */
package app.ui.components;

import android.view.View;
import app.blocks.DialogView;
import app.snackbar.ContentSnackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class CalloutUpdateAction extends Lambda<Unit> implements Function1<DialogView.DialogState, Unit> {
  public final CharSequence calloutText;
  public final CalloutView owner;
  public final ContentSnackbar.ColorScheme calloutType;

  public CalloutUpdateAction(CharSequence charSequence, CalloutView calloutView, ContentSnackbar.ColorScheme colorScheme) {
    super(1);
    this.calloutText = charSequence;
    this.owner = calloutView;
    this.calloutType = colorScheme;
  }

  @Override
  public final Unit invoke(DialogView.DialogState state) {
    boolean hidden;
    CharSequence charSequence = calloutText;
    // Blank includes whitespace-only text, so "   " hides the callout just as null does.
    if (charSequence != null && !StringsKt.isBlank(charSequence)) {
      hidden = false;
    } else {
      hidden = true;
    }
    if (hidden) {
      owner.calloutView.setVisibility(View.GONE);
    } else {
      owner.calloutView.setVisibility(View.VISIBLE);
      app.ui.callout.CalloutView calloutView = owner.calloutView;
      // A new CalloutState is built on every call instead of being edited in place, so no title or
      // colors from an earlier call carry over.
      app.ui.callout.CalloutView.CalloutState state2 = new app.ui.callout.CalloutView.CalloutState();
      ContentSnackbar.ColorScheme colorScheme = calloutType;
      CharSequence title = calloutText;
      state2.setColors(colorScheme);
      state2.title = title;
      calloutView.setState(state2);
    }
    return Unit.INSTANCE;
  }
}
