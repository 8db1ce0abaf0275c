/*
 * Applies a stored state function to the StatefulContainerComponent it receives by passing that
 * function to updateState. Each instance carries its own function, chosen at construction.
 */
package withdrawbalance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;

public final class StateSetterLambda extends Lambda implements Function1 {
   /**
    * Held unchanged and given to updateState on every invoke, so repeated calls apply the same
    * function.
    */
   public final Function1 $state;

   public StateSetterLambda(Function1 state) {
      super(1);
      this.$state = state;
   }

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent component = (StatefulContainerComponent) o;
      // A null component throws here, before updateState is reached.
      Intrinsics.checkNotNullParameter(component, "it");
      component.updateState(this.$state);
      return Unit.INSTANCE;
   }
}
