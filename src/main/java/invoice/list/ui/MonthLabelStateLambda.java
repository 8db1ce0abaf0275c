/*
 * Applies the captured $state function to the StatefulContainerComponent it is invoked with,
 * through updateState, and returns Unit. Passing a null component fails the Kotlin parameter check
 * before anything changes.
 */
package invoice.list.ui;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MonthLabelStateLambda extends Lambda implements Function1 {
   public final Function1 $state;

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent it = (StatefulContainerComponent) o;
      Intrinsics.checkNotNullParameter(it, "it");
      it.updateState(this.$state);
      return Unit.INSTANCE;
   }

   public MonthLabelStateLambda(Function1 $state) {
      super(1);
      this.$state = $state;
   }
}
