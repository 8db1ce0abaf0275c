package app.transaction.receipt;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Binder for the receipt row. It passes the captured state lambda to updateState on every bind.
 */
public final class ReceiptStateBinder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
  public final Function1 $state;

  public ReceiptStateBinder(Function1 function1) {
    super(1);
    this.$state = function1;
  }

  @Override
  public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
    statefulContainerComponent.updateState(this.$state);
    return Unit.INSTANCE;
  }
}
