package app.cards;

import android.content.Context;

import app.ui.card.PaddedLinearView;

/**
 * Card panel to hold buttons and other interactive components
 */
public final class ActionPanel extends PaddedLinearView {
  // The panel's linear layout under the names callers use.
  public final app.ui.view.WindowVisibilityLayout layout = view;
  public final app.ui.view.WindowVisibilityLayout linearLayout = view;
  public final android.view.View actionView = view;

  /**
   * Base constructor
   */
  public ActionPanel(Context context) {
    // All padding comes from PaddedLinearView. This class adds no layout of its own.
    super(context);
  }
}
