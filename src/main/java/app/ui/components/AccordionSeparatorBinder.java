/*
 * A one-argument callback that copies the captured accordion state's separatorState into the
 * separator component it is handed, then returns Unit.
 */
package app.ui.components;

import app.ui.component.StateComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Binds the accordion's separator state when the separator is shown. */
public final class AccordionSeparatorBinder extends Lambda<Unit> implements Function1<StateComponent, Unit> {
    public final CustomAccordionView.AccordionState state;

    public AccordionSeparatorBinder(CustomAccordionView.AccordionState state) {
        super(1);
        this.state = state;
    }

    @Override
    public Unit invoke(StateComponent separator) {
        // The field is read on each call, so later changes to the captured state show up here.
        separator.updateState(state.separatorState);
        return Unit.INSTANCE;
    }
}
