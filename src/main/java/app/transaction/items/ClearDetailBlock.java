/*
 * Unbinder for the callout row of the product list: it calls resetState2 on the item's
 * StatefulContainerComponent when the item is unbound.
 */
package app.transaction.items;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearDetailBlock extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
  /**
   * One shared INSTANCE is enough because the lambda keeps no fields.
   */
  public static final ClearDetailBlock INSTANCE = new ClearDetailBlock();

  public ClearDetailBlock() {
    super(1);
  }

  @Override
  public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
    statefulContainerComponent.resetState2();
    return Unit.INSTANCE;
  }
}
