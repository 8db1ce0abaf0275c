package app.wallet.ui2;

import app.adapter2.ItemPosition;
import app.ui.component.StatefulContainerComponent;

/**
 * Binds one list item by applying the held patch to the molecule component. The view argument is
 * not used.
 */
public final class PatchStateMoleculeTwo extends gw.j implements fw.q_2 {
   public final fw.l_2 patchState;

   public PatchStateMoleculeTwo(fw.l_2 patchState) {
      super(3);
      this.patchState = patchState;
   }

   @Override
   public Object f(Object position, Object view, Object component) {
      ItemPosition itemPosition = (ItemPosition) position;
      StatefulContainerComponent molecule = (StatefulContainerComponent) component;
      // The position argument is only handed to H0 and is otherwise unused.
      fs.b_2.H0(itemPosition, "<anonymous parameter 0>");
      fs.b_2.H0(molecule, "molecule");
      molecule.applyPatch(this.patchState);
      return uv.l_2.a;
   }
}
