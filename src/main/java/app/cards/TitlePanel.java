package app.cards;

import android.content.Context;

import app.ui.card.PaddedContainerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A panel with pre-defined padding that can be used inside a card above other content
 */
public final class TitlePanel extends PaddedContainerView {

  /**
   * All padding comes from PaddedContainerView. This class adds no layout of its own.
   */
  public TitlePanel(Context context) {
    super(context);
    Intrinsics.checkNotNullParameter(context, "context");
  }
}
