package app.cards;

import android.content.Context;

import app.ui.card.PaddedRelativeView;
import app.ui.util.RelativeLayoutHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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

  /** Lays out the panel's views by the given relative-layout rules. */
  public final void setLayoutRules(Function1<? super RelativeLayoutHelper, Unit> rules) {
    layoutRules(rules);
  }
}
