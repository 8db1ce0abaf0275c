/*
 * Adapter callback that applies a stored state patch to a list item's stateful component. The item
 * position is only checked for null, and the second argument is ignored.
 */
package receipt.changeprice;

import app.adapter2.ItemPosition;
import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MoleculePatchB extends Lambda implements Function3 {
    /**
     * State patch passed to updateState on every call. The same patch object is reused for each
     * item.
     */
    public final Function1 patchState;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        ItemPosition position = (ItemPosition) o;
        StatefulContainerComponent molecule = (StatefulContainerComponent) o2;
        Intrinsics.checkNotNullParameter(position, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(molecule, "molecule");
        molecule.updateState(patchState);
        return Unit.INSTANCE;
    }

    public MoleculePatchB(Function1 patchState) {
        super(3);
        this.patchState = patchState;
    }
}
