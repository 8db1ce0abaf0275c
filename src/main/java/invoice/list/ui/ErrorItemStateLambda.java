/*
 * Hands the captured $state function to the StatefulContainerComponent it receives through
 * updateState and returns Unit. The Kotlin parameter check rejects a null component before the
 * update.
 */
package invoice.list.ui;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorItemStateLambda extends Lambda implements Function1 {
   public final Function1 $state;

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent it = (StatefulContainerComponent) o;
      Intrinsics.checkNotNullParameter(it, "it");
      it.updateState(this.$state);
      return Unit.INSTANCE;
   }

   public ErrorItemStateLambda(Function1 $state) {
      super(1);
      this.$state = $state;
   }
}
