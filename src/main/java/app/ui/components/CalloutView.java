package app.ui.components;

import android.content.Context;

import app.blocks.DialogView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

public final class CalloutView extends DialogView {

  public final app.ui.callout.CalloutView calloutView;

  public static final class CalloutViewState extends DialogView.DialogState { }

  @Override public Object createState() {
    return new CalloutViewState();
  }

  public CalloutView(Context context) {
    super(context);
    app.ui.callout.CalloutView callout = new app.ui.callout.CalloutView(context);
    // Gives the callout a Spacing.x12 margin. The other arguments are passed unchanged.
    BaseComponent.applyMargin(callout, null ,null, null, Spacing.x12,7, null);
    calloutView = callout;
    addChild(callout, 1);
  }

  /**
   * Matches createState, so both paths produce a CalloutViewState.
   */
  @Override public DialogView.DialogState createDialogState() {
    return new CalloutViewState();
  }
}
