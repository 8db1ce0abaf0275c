package app.home.eload;

import app.ui.component.StatefulContainerComponent;

final public class ItemStateApplier extends gw.j implements fw.l_2 {
   public final fw.l_2 state;

   public ItemStateApplier(fw.l_2 function1) {
      super(1);
      this.state = function1;
   }

   @Override
   public Object invoke(Object o) {
      StatefulContainerComponent it = (StatefulContainerComponent) o;
      // Applies the tile's ProductItemBinder on each bind, refreshing image, name and click.
      it.updateState(this.state);
      return uv.l_2.a;
   }
}
