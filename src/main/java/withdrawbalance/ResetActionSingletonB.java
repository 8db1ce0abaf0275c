/*
 * Calls resetState on the StatefulContainerComponent passed in. It holds no state of its own, so
 * it is exposed through a single shared INSTANCE.
 */
package withdrawbalance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;

public final class ResetActionSingletonB extends Lambda implements Function1 {
   /**
    * The one instance, created at class load and shared by all callers.
    */
   public static final ResetActionSingletonB INSTANCE = new ResetActionSingletonB();

   public ResetActionSingletonB() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent component = (StatefulContainerComponent) o;
      // A null argument throws here, so resetState never receives null.
      Intrinsics.checkNotNullParameter(component, "it");
      component.resetState();
      return Unit.INSTANCE;
   }
}
