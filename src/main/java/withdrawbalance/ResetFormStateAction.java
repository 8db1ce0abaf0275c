/*
 * Stateless callback that calls resetState2 on the StatefulContainerComponent it is invoked with
 * and returns Unit. The class keeps no fields, so the single shared INSTANCE serves every caller.
 */
package withdrawbalance;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetFormStateAction extends Lambda implements Function1 {
  public static final ResetFormStateAction INSTANCE = new ResetFormStateAction();

  public ResetFormStateAction() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    invoke((StatefulContainerComponent) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(StatefulContainerComponent it) {
    Intrinsics.checkNotNullParameter(it, "it");
    it.resetState2();
  }
}
