/*
 * Binder for each caption row: it passes the stored InfoItemConfig to updateState on the item's
 * StatefulContainerComponent when the item is bound.
 */
package app.transaction.items;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InfoStateBinder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
  public final Function1 $state;

  public InfoStateBinder(Function1 function1) {
    super(1);
    this.$state = function1;
  }

  @Override
  public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
    statefulContainerComponent.updateState(this.$state);
    return Unit.INSTANCE;
  }
}
