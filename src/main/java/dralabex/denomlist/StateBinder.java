/*
 * Applies a stored block to a StatefulContainerComponent through updateState. The error row binds
 * with it wrapping ErrorItemBuilder, so each bind fills the title, image and retry action.
 */
package dralabex.denomlist;

import app.ui.component.StatefulContainerComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateBinder extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {
    /**
     * The block passed to updateState on every invoke.
     */
    public final Function1 $state;

    public StateBinder(Function1 function1) {
        super(1);
        this.$state = function1;
    }

    @Override
    public Unit invoke(StatefulContainerComponent statefulContainerComponent) {
        StatefulContainerComponent statefulContainerComponent2 = statefulContainerComponent;
        Intrinsics.checkNotNullParameter(statefulContainerComponent2, "it");
        statefulContainerComponent2.updateState(this.$state);
        return Unit.INSTANCE;
    }
}
