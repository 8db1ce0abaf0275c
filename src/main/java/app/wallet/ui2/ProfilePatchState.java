/*
 * Turns a state-patch function into a three-argument callback taking an item position, an unused
 * object and a stateful container, applying the stored patch through the container's updateState.
 */
package app.wallet.ui2;

import app.adapter2.ItemPosition;
import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfilePatchState extends Lambda<Unit> implements Function3<ItemPosition, Object, StatefulContainerComponent, Unit> {
    /**
     * Patch function handed to updateState on every call; this class never runs it itself.
     */
    public final Function1 $patchState;

    public ProfilePatchState(Function1 function1) {
        super(3);
        this.$patchState = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(ItemPosition itemPosition, Object obj, StatefulContainerComponent statefulContainerComponent) {
        patch(itemPosition, obj, statefulContainerComponent);
        return Unit.INSTANCE;
    }

    /**
     * A null position or container throws before any state changes; the middle argument is
     * ignored, so it may be null.
     */
    public final void patch(ItemPosition itemPosition, Object obj, StatefulContainerComponent statefulContainerComponent) {
        Intrinsics.checkNotNullParameter(itemPosition, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "molecule");
        statefulContainerComponent.updateState(this.$patchState);
    }
}
