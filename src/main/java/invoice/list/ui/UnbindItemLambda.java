/*
 * Clears the given StatefulContainerComponent through resetState and returns Unit. It holds no
 * state, so the single INSTANCE serves every caller, and a null component fails the parameter
 * check.
 */
package invoice.list.ui;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnbindItemLambda extends Lambda implements Function1 {
   public static final UnbindItemLambda INSTANCE = new UnbindItemLambda();

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent it = (StatefulContainerComponent) o;
      Intrinsics.checkNotNullParameter(it, "it");
      it.resetState();
      return Unit.INSTANCE;
   }

   public UnbindItemLambda() {
      super(1);
   }
}
