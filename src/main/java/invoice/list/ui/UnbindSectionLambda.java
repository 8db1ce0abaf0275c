/*
 * Shared unbind callback. It rejects a null component, calls resetState on the
 * StatefulContainerComponent it receives, and returns Unit. It holds no fields, so INSTANCE can be
 * reused freely.
 */
package invoice.list.ui;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnbindSectionLambda extends Lambda implements Function1 {
   public static final UnbindSectionLambda INSTANCE = new UnbindSectionLambda();

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent it = (StatefulContainerComponent) o;
      Intrinsics.checkNotNullParameter(it, "it");
      it.resetState();
      return Unit.INSTANCE;
   }

   public UnbindSectionLambda() {
      super(1);
   }
}
