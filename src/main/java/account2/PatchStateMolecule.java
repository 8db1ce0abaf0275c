/*
 * Three-argument bind callback that applies a captured state patch to a stateful container. It
 * null-checks the item position and the container (the third argument); the second argument is
 * never read. The patch function itself is passed to updateState.
 */
package account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.component.StatefulContainerComponent;
import app.adapter2.ItemPosition;

public final class PatchStateMolecule extends Lambda implements Function3 {
    public final Function1 patchState;

    @Override
    public Object invoke(Object obj0, Object obj1, Object obj2) {
        ItemPosition itemPosition = (ItemPosition)obj0;
        StatefulContainerComponent container = (StatefulContainerComponent)obj2;
        Intrinsics.checkNotNullParameter(itemPosition, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(container, "molecule");
        // The patch is handed over as a function, so the container decides how to apply it to its
        // current state.
        container.updateState(this.patchState);
        return Unit.INSTANCE;
    }

    public PatchStateMolecule(Function1 function1) {
        super(3);
        this.patchState = function1;
    }
}
