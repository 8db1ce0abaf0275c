/*
 * Function reference, shared through INSTANCE, that CardCenterImageLabelView passes to its
 * superclass constructor. Each invoke casts its argument to Context and returns a new TextPanel.
 */
package app.ui.components;

import android.content.Context;

import app.cards.TextPanel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CardCenterImageLabelViewFactory extends FunctionReferenceImpl implements Function1 {
  public static final CardCenterImageLabelViewFactory INSTANCE = new CardCenterImageLabelViewFactory();

  public CardCenterImageLabelViewFactory() {
    super(1, TextPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
  }

  @Override
  public Object invoke(Object o) {
    return new TextPanel((Context) o);
  }
}
