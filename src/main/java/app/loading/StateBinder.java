/*
 * Callback that LoadingBlockView.applyState gives to SeparatorLineView.whenVisible. It casts its
 * argument to StateComponent and pushes the captured block state's indicatorState into it, then
 * returns Unit.
 */
package app.loading;

import app.ui.component.StateComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateBinder extends Lambda implements Function1 {
    public final LoadingBlockView.LoadingBlockState state;

    public StateBinder(LoadingBlockView.LoadingBlockState state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        StateComponent stateComponent = (StateComponent) p1;
        Intrinsics.checkNotNullParameter(stateComponent, "it");
        stateComponent.updateState(this.state.indicatorState);
        return Unit.INSTANCE;
    }
}
