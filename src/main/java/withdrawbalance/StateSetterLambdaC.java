/*
 * Forwards its stored state function to updateState on the StatefulContainerComponent it is
 * invoked with. The function is chosen by whoever creates the instance.
 */
package withdrawbalance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;

public final class StateSetterLambdaC extends Lambda implements Function1 {
   /**
    * Kept unchanged, so the same function is applied on every invocation.
    */
   public final Function1 $state;

   public StateSetterLambdaC(Function1 state) {
      super(1);
      this.$state = state;
   }

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent component = (StatefulContainerComponent) o;
      // A null component throws here, before the stored function is applied.
      Intrinsics.checkNotNullParameter(component, "it");
      component.updateState(this.$state);
      return Unit.INSTANCE;
   }
}
