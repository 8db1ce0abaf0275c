/*
 * Wraps a state block and applies it to a StatefulContainerComponent through updateState, so an
 * item's bind step can configure the component's state.
 */
package dralabex.denomlist;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentStateBinder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * The block passed to updateState on every invoke. It is held as a raw Function1.
     */
    public final Function1 $state;

    public ContentStateBinder(Function1 function1) {
        super(1);
        this.$state = function1;
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        // The same stored block is applied on each call, so rebinding repeats the same changes.
        statefulContainerComponent2.updateState(this.$state);
        return Unit.INSTANCE;
    }
}
