/*
 * Turns one state patch into a three-argument row bind callback. The position is only
 * null-checked, the item is ignored, and the molecule receives the patch through updateState, so
 * every bind reapplies the same patch.
 */
package app.wallet.addbalance;

import app.adapter2.ItemPosition;
import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row binder for the next button: applies $patchState to the molecule on every bind.
 */
public final class PatchStateAction extends Lambda implements Function3 {
    public final Function1 $patchState;

    public PatchStateAction(Function1 function1) {
        super(3);
        this.$patchState = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Intrinsics.checkNotNullParameter((ItemPosition) obj, "<anonymous parameter 0>");
        StatefulContainerComponent molecule = (StatefulContainerComponent) obj3;
        // A null molecule throws here; a molecule that is not a StatefulContainerComponent has
        // already failed the cast above.
        Intrinsics.checkNotNullParameter(molecule, "molecule");
        molecule.updateState(this.$patchState);
        return Unit.INSTANCE;
    }
}
