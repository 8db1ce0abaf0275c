/*
 * Stateless function that resets the stateful container component it receives by calling
 * resetState2. It holds no fields, so INSTANCE is shared, and a null component throws before the
 * reset.
 */
package app.biller;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemResetter extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {

  public final static ItemResetter INSTANCE = new ItemResetter();

  @Override
  public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
    Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
    statefulContainerComponent.resetState2();
    return Unit.INSTANCE;
  }

  public ItemResetter() {
    super(1);
  }

}
