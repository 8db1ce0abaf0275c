/*
 * One-argument callback that passes a stored state-update function to whichever
 * StatefulContainerComponent it receives, so that component applies the update to its own state;
 * it returns Unit.
 */
package app.wallet.ui;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyStateAction extends Lambda implements Function1 {
    public final Function1 $state;

    public ApplyStateAction(Function1 function1) {
        super(1);
        // Stored once and handed on unchanged at each invoke, so every component given to this
        // instance gets the same update.
        this.$state = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        Intrinsics.checkNotNullParameter(statefulContainerComponent, "it");
        statefulContainerComponent.updateState(this.$state);
        return Unit.INSTANCE;
    }
}
