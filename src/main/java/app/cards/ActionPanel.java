package app.cards;

import android.content.Context;

import app.ui.card.PaddedLinearView;

/**
 * Card panel to hold buttons and other interactive components
 */
public final class ActionPanel extends PaddedLinearView {

  /**
   * Base constructor
   */
  public ActionPanel(Context context) {
    // All padding comes from PaddedLinearView. This class adds no layout of its own.
    super(context);
  }
}
