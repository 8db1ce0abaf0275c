/*
 * Passes a state function fixed at construction to updateState of the StatefulContainerComponent
 * it receives. Each instance holds its own function.
 */
package withdrawbalance;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;

public final class StateSetterLambdaB extends Lambda implements Function1 {
   /**
    * Stored once and handed unchanged to updateState on each call.
    */
   public final Function1 $state;

   public StateSetterLambdaB(Function1 state) {
      super(1);
      this.$state = state;
   }

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent component = (StatefulContainerComponent) o;
      // Null-checks the component first, so updateState never runs on null.
      Intrinsics.checkNotNullParameter(component, "it");
      component.updateState(this.$state);
      return Unit.INSTANCE;
   }
}
