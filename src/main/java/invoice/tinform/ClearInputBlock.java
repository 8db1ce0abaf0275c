package invoice.tinform;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton function that calls resetState on the StatefulContainerComponent passed in and
 * returns Unit; nothing is captured, and a null argument fails the parameter check before the
 * reset.
 */
public final class ClearInputBlock extends Lambda implements Function1 {
   public static final ClearInputBlock INSTANCE = new ClearInputBlock();

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent component = (StatefulContainerComponent) o;
      Intrinsics.checkNotNullParameter(component, "it");
      component.resetState();
      return Unit.INSTANCE;
   }

   public ClearInputBlock() {
      super(1);
   }
}
