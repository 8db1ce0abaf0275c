/*
 * Unbinder with no fields that calls resetState2 on a StatefulContainerComponent when its item is
 * unbound.
 */
package app.transaction.receipt;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearReceiptBlock extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
  /**
   * One shared INSTANCE is enough because the lambda keeps no fields.
   */
  public static final ClearReceiptBlock INSTANCE = new ClearReceiptBlock();

  public ClearReceiptBlock() {
    super(1);
  }

  @Override
  public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
    statefulContainerComponent.resetState2();
    return Unit.INSTANCE;
  }
}
