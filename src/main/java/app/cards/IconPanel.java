package app.cards;

import android.content.Context;

import app.ui.card.PaddedRelativeView;

/**
 * Card panel to be used as an image container
 */
public final class IconPanel extends PaddedRelativeView {

  /**
   * Base constructor
   */
  public IconPanel(Context context) {
    // All padding comes from PaddedRelativeView. This class adds no layout of its own.
    super(context);
  }
}
