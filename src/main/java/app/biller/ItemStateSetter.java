/*
 * Hands its stored state-update function to updateState of the stateful container component it
 * receives. Every instance keeps its own update; a null component throws before anything is
 * applied.
 */
package app.biller;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemStateSetter extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {

  public final Function1 state;

  @Override
  public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
    Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
    statefulContainerComponent.updateState(this.state);
    return Unit.INSTANCE;
  }

  public ItemStateSetter(Function1 state) {
    super(1);
    this.state = state;
  }

}
