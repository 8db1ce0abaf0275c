/*
 * Stateless callback that clears a StatefulContainerComponent by calling resetState. INSTANCE is
 * the one shared copy to pass wherever a one-argument unbind function is expected.
 */
package invoice.list.ui;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnbindFooterLambda extends Lambda implements Function1 {
   public static final UnbindFooterLambda INSTANCE = new UnbindFooterLambda();

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent it = (StatefulContainerComponent) o;
      Intrinsics.checkNotNullParameter(it, "it");
      it.resetState();
      return Unit.INSTANCE;
   }

   public UnbindFooterLambda() {
      super(1);
   }
}
