/*
 * Applies its stored state function to a product tile's StatefulContainerComponent through
 * updateState; ProductListController makes it each tile's binder, wrapped around a
 * ProductItemBinder.
 */
package app.home.eload;

import app.ui.component.StatefulContainerComponent;

final public class ItemStateApplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function1 state;

   public ItemStateApplier(kotlin.jvm.functions.Function1 function1) {
      super(1);
      this.state = function1;
   }

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent it = (StatefulContainerComponent) o;
      it.updateState(this.state);
      return kotlin.Unit.INSTANCE;
   }
}
