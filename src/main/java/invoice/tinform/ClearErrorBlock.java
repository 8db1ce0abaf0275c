package invoice.tinform;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton function that calls resetState on the StatefulContainerComponent it receives
 * and returns Unit; it captures no state, so the single INSTANCE can be reused everywhere.
 */
public final class ClearErrorBlock extends Lambda implements Function1 {
   public static final ClearErrorBlock INSTANCE = new ClearErrorBlock();

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent component = (StatefulContainerComponent) o;
      Intrinsics.checkNotNullParameter(component, "it");
      component.resetState();
      return Unit.INSTANCE;
   }

   public ClearErrorBlock() {
      super(1);
   }
}
