/*
 * Stateless callback that resets the StatefulContainerComponent it is given and returns Unit.
 * Callers pass the shared INSTANCE wherever an unbind function is expected, and a null component
 * fails the parameter check.
 */
package invoice.list.ui;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnbindViewLambda extends Lambda implements Function1 {
   public static final UnbindViewLambda INSTANCE = new UnbindViewLambda();

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent it = (StatefulContainerComponent) o;
      Intrinsics.checkNotNullParameter(it, "it");
      it.resetState();
      return Unit.INSTANCE;
   }

   public UnbindViewLambda() {
      super(1);
   }
}
