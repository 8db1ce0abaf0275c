/*
 * Shared no-op callback that returns Unit; CardCenterImageLabelState uses it as its default
 * onClick.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardEmptyAction extends Lambda implements Function0 {
  public static final CardEmptyAction INSTANCE = new CardEmptyAction();

  public CardEmptyAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }
}
