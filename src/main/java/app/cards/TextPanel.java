package app.cards;

import android.content.Context;

import app.ui.card.PaddedFrameView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A panel with pre-defined padding that can be used as a text container inside a card
 */
public final class TextPanel extends PaddedFrameView {

  /**
   * All padding comes from PaddedFrameView. This class adds no layout of its own.
   */
  public TextPanel(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
  }
}
