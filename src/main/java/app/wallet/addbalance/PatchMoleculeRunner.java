/*
 * Updates a list item by passing the captured $patchState function to its
 * StatefulContainerComponent's updateState. The three arguments are the item position, an ignored
 * value and the component. Only the position and the component are checked for null.
 */
package app.wallet.addbalance;

import app.adapter2.ItemPosition;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PatchMoleculeRunner extends Lambda implements Function3 {
    public final Function1 $patchState;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ItemPosition itemPosition = (ItemPosition) obj;
        // Casting the third argument fails with ClassCastException if the caller passes something
        // that is not a StatefulContainerComponent.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj3;
        Intrinsics.checkNotNullParameter(itemPosition, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "molecule");
        statefulContainerComponent.updateState(this.$patchState);
        return Unit.INSTANCE;
    }

    public PatchMoleculeRunner(Function1 function1) {
        super(3);
        this.$patchState = function1;
    }
}
