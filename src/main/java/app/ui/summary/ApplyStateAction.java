/*
 * One-argument function that passes its stored state function to updateState on whichever
 * StatefulContainerComponent it is called with, then returns Unit.
 */
package app.ui.summary;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ApplyStateAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {

    public final Function1 state;

    public ApplyStateAction(Function1 state) {
        super(1);
        this.state = state;
    }

    @Override
    public Unit invoke(StatefulContainerComponent labelTextWithActionView) {
        labelTextWithActionView.updateState(state);
        return Unit.INSTANCE;
    }

}
