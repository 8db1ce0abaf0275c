/*
 * Function that stores a state function and passes it to updateState on each
 * StatefulContainerComponent it is called with, returning Unit.
 */
package app.ui.summary;

import app.ui.component.StatefulContainerComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DetailStateAction extends Lambda<Unit> implements Function1<StatefulContainerComponent, Unit> {

    public final Function1 state;

    public DetailStateAction(Function1 state) {
        super(1);
        this.state = state;
    }

    @Override
    public Unit invoke(StatefulContainerComponent labelTextImageView) {
        labelTextImageView.updateState(state);
        return Unit.INSTANCE;
    }

}
