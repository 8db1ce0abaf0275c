/*
 * Runs the captured $patchState function on a list item's StatefulContainerComponent through
 * updateState. It is invoked with the item position, a second argument and the component. The
 * position must not be null but is otherwise not used.
 */
package app.wallet.addbalance;

import app.adapter2.ItemPosition;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PatchMoleculeHolder extends Lambda implements Function3 {
    public final Function1 $patchState;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ItemPosition itemPosition = (ItemPosition) obj;
        // The second argument is skipped entirely, so its value and type never matter here.
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj3;
        Intrinsics.checkNotNullParameter(itemPosition, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "molecule");
        statefulContainerComponent.updateState(this.$patchState);
        return Unit.INSTANCE;
    }

    public PatchMoleculeHolder(Function1 function1) {
        super(3);
        this.$patchState = function1;
    }
}
