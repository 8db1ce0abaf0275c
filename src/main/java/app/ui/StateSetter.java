/*
 * Holds one state function and passes that same function to the updateState of each
 * StatefulContainerComponent it is invoked with, returning Unit. The component is null-checked
 * first; the stored function is not.
 */
package app.ui;

import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateSetter extends Lambda implements Function1 {
    public final Function1 $state;

    public StateSetter(Function1 function1) {
        super(1);
        this.$state = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent contentContainerView = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(contentContainerView, "it");
        contentContainerView.updateState(this.$state);
        return Unit.INSTANCE;
    }
}
