/*
 * Adapter bind callback that skips the position and item and hands the stored patchState to the
 * molecule's updateState. Because patchState is set once in the constructor, every bind applies
 * the same changes to the component it receives.
 */
package app.receipt.settings;

import app.adapter2.ItemPosition;
import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatePatchAdapterAlt extends Lambda implements Function3 {
    public final Function1 patchState;

    public StatePatchAdapterAlt(Function1 patchState) {
        super(3);
        this.patchState = patchState;
    }

    @Override
    public Object invoke(Object o, Object item, Object o2) {
        ItemPosition itemPosition = (ItemPosition) o;
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o2;
        // The item argument is neither checked nor used, so a null item passes through.
        Intrinsics.checkNotNullParameter(itemPosition, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "molecule");
        statefulContainerComponent.updateState(this.patchState);
        return Unit.INSTANCE;
    }
}
