/*
 * A DialogView subclass with one inner callout child, which the constructor adds with margins; its
 * state type is the empty CalloutViewState. Callers change the callout by passing a patch such as
 * CalloutUpdateAction to update.
 */
package app.ui.components;

import android.content.Context;

import app.blocks.DialogView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalloutView extends DialogView {

  /**
   * The inner callout that CalloutUpdateAction shows, hides and fills.
   */
  public final app.ui.callout.CalloutView calloutView;

  public static final class CalloutViewState extends DialogView.DialogState { }

  /**
   * Both state factories return CalloutViewState, so either creation path gives the same state
   * type.
   */
  @Override public Object createState() {
    return new CalloutViewState();
  }

  public CalloutView(Context context) {
    super(context);
    app.ui.callout.CalloutView callout = new app.ui.callout.CalloutView(context);
    BaseComponent.applyMargin(callout, null ,null, null, Spacing.x12,7, null);
    calloutView = callout;
    addChild(callout, 1);
  }

  @Override public DialogView.DialogState createState3() {
    return new CalloutViewState();
  }

  /** The order of the button row (DialogState.buttonMode) for the next bind. */
  public final void setDialogMode(int mode) {
    ((DialogView.DialogState) getState()).buttonMode = mode;
  }

  /** Patches the dialog state and binds it again. */
  public final void update(Function1<? super DialogView.DialogState, Unit> patch) {
    updateState(patch);
  }
}
