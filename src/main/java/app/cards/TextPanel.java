package app.cards;

import android.content.Context;

import app.ui.card.PaddedFrameView;
import app.ui.view.ForegroundLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * A panel with pre-defined padding that can be used as a text container inside a card
 */
public final class TextPanel extends PaddedFrameView {

  /** The panel's layout, which holds the panel's views (the same view as PaddedFrameView's). */
  public final ForegroundLayout container;

  /**
   * All padding comes from PaddedFrameView. This class adds no layout of its own.
   */
  public TextPanel(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
    container = view;
  }
}
