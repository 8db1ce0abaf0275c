package app.cards;

import android.content.Context;

import app.ui.card.PaddedRelativeView;

/**
 * Card panel whose children are placed by relative-layout rules (title, icon and separator of an
 * accordion header).
 */
public final class RelativePanel extends PaddedRelativeView {
  public RelativePanel(Context context) {
    super(context);
  }
}
