/*
 * Pushes the captured $state function into whichever StatefulContainerComponent it is invoked with
 * by calling updateState, then returns Unit. A null component fails the Kotlin parameter check
 * before any update.
 */
package invoice.list.ui;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyItemStateLambda extends Lambda implements Function1 {
   public final Function1 $state;

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent it = (StatefulContainerComponent) o;
      Intrinsics.checkNotNullParameter(it, "it");
      it.updateState(this.$state);
      return Unit.INSTANCE;
   }

   public EmptyItemStateLambda(Function1 $state) {
      super(1);
      this.$state = $state;
   }
}
