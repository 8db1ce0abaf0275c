/*
 * Applies a stored state patch to a list item's stateful container. Given an item position, a view
 * and the container, it passes the captured function to the container's updateState. The position
 * must be non-null but, like the view, is otherwise unused.
 */
package app.filter.ui;

import app.adapter2.ItemPosition;
import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LastXDaysStateAction extends Lambda<Unit> implements Function3<ItemPosition, Object, StatefulContainerComponent, Unit> {
    public final Function1 $patchState;

    public LastXDaysStateAction(Function1 function1) {
        super(3);
        this.$patchState = function1;
    }

    public final void invoke2(ItemPosition state, Object view, StatefulContainerComponent molecule) {
        Intrinsics.checkNotNullParameter(state, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(molecule, "molecule");
        // The same patch object is applied on every call, so each container it reaches gets the
        // same change.
        molecule.updateState(this.$patchState);
    }


    @Override
    public Unit invoke(ItemPosition p1_2, Object p2_2, StatefulContainerComponent p3_2) {
        invoke2(p1_2, p2_2, p3_2);
        return Unit.INSTANCE;
    }
}
