package invoice.tinform;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Function applied to a StatefulContainerComponent that passes the captured state function to
 * updateState and returns Unit; a null component fails the parameter check before the state is
 * touched.
 */
public final class DismissStateBlock extends Lambda implements Function1 {
   public final Function1 $state;

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent component = (StatefulContainerComponent) o;
      Intrinsics.checkNotNullParameter(component, "it");
      component.updateState(this.$state);
      return Unit.INSTANCE;
   }

   public DismissStateBlock(Function1 state) {
      super(1);
      this.$state = state;
   }
}
