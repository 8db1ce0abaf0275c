/*
 * Three-argument binder that ignores the item position and view and applies its stored patch
 * function to the StatefulContainerComponent it receives; the wallet list binds its full-screen
 * error or unavailable state this way.
 */
package app.wallet.ui2;

import app.adapter2.ItemPosition;
import app.ui.component.StatefulContainerComponent;

public final class PatchStateMoleculeThree extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
   /**
    * Patch applied on every bind, kept for the binder's whole lifetime.
    */
   public final kotlin.jvm.functions.Function1 patchState;

   public PatchStateMoleculeThree(kotlin.jvm.functions.Function1 patchState) {
      super(3);
      this.patchState = patchState;
   }

   @Override
   public Object invoke(Object position, Object view, Object component) {
      ItemPosition itemPosition = (ItemPosition) position;
      StatefulContainerComponent molecule = (StatefulContainerComponent) component;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemPosition, "<anonymous parameter 0>");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(molecule, "molecule");
      molecule.applyPatch(this.patchState);
      return kotlin.Unit.INSTANCE;
   }
}
