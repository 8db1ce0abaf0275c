/*
 * Wraps a state-update function as a one-argument callback. When called with a
 * StatefulContainerComponent, it passes the stored function to that component's updateState and
 * returns Unit.
 */
package withdrawbalance;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyStateToDialogAction extends Lambda implements Function1 {
  public ApplyStateToDialogAction(Function1 function1) {
    super(1);
    this.state = function1;
  }

  public final Function1 state;

  @Override
  public Object invoke(Object obj) {
    invoke((StatefulContainerComponent) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(StatefulContainerComponent it) {
    Intrinsics.checkNotNullParameter(it, "it");
    it.updateState(this.state);
  }
}
