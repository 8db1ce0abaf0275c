/*
 * Function that hands its stored Function1 to the bind method of the StatefulContainerComponent it
 * is invoked with. The same function goes to each component, and Unit is returned.
 */
package app.eload.denom;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ScreenStateApplier extends Lambda<Unit> implements Function1<Object, Unit> {

    public final Function1 state;

    @Override
    public Unit invoke(Object o) {
        StatefulContainerComponent it = (StatefulContainerComponent) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.bind(this.state);
        return Unit.INSTANCE;
    }

    public ScreenStateApplier(Function1 state) {
        super(1);
        this.state = state;
    }
}
