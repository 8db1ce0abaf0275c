package app.loading;

import app.ui.component.StateComponent;

import fs.b_2;

import fw.l_2;

import gw.j;

public final class StateBinder extends j implements l_2 {
    public final LoadingBlockView.LoadingBlockState state;

    public StateBinder(LoadingBlockView.LoadingBlockState state) {
        super(1);
        // Keeps a reference to the state, so each invoke sees the current indicatorState.
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a StateComponent. It receives the indicator part of the state only.
        StateComponent stateComponent = (StateComponent) p1;
        b_2.H0(stateComponent, "it");
        stateComponent.updateState(this.state.indicatorState);
        return uv.l_2.a;
    }
}
