/*
 * Applies a state patch to one list item. It receives the item position, a second argument and the
 * item's StatefulContainerComponent, then runs the stored $patchState function on that component
 * through updateState. The position is only checked for null.
 */
package app.wallet.addbalance;

import app.adapter2.ItemPosition;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PatchMoleculeApplier extends Lambda implements Function3 {
    public final Function1 $patchState;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ItemPosition itemPosition = (ItemPosition) obj;
        // The second argument is never read, so any value, including null, is accepted there.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj3;
        Intrinsics.checkNotNullParameter(itemPosition, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "molecule");
        statefulContainerComponent.updateState(this.$patchState);
        return Unit.INSTANCE;
    }

    public PatchMoleculeApplier(Function1 function1) {
        super(3);
        this.$patchState = function1;
    }
}
