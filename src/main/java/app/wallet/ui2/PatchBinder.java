package app.wallet.ui2;

import app.imageview.StatefulLabelView;
import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Binds one wallet list row (position, item, molecule) by applying the held patch to the row's
 * molecule. A label row gets a fresh label state with the patch applied.
 */
public abstract class PatchBinder extends Lambda implements Function3 {
   public final Function1 patchState;

   public PatchBinder(Function1 patchState) {
      super(3);
      this.patchState = patchState;
   }

   @Override
   public Object invoke(Object position, Object item, Object molecule) {
      if (molecule instanceof StatefulLabelView) {
         StatefulLabelView.LabelState state = new StatefulLabelView.LabelState();
         this.patchState.invoke(state);
         ((StatefulLabelView) molecule).updateState(state);
      } else {
         ((StatefulContainerComponent) molecule).applyPatch(this.patchState);
      }
      return Unit.INSTANCE;
   }
}
