/*
 * A one-argument callback that holds an accordion state. When run, it pushes that state's
 * separatorState into the given StateComponent through updateState and returns Unit.
 */
package app.ui.components;

import app.ui.component.StateComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowCalloutAction extends Lambda<Unit> implements Function1<StateComponent, Unit> {
  public final CustomAccordionView.AccordionState state;

  public ShowCalloutAction(CustomAccordionView.AccordionState state) {
    super(1);
    this.state = state;
  }

  @Override
  public final Unit invoke(StateComponent it) {
    it.updateState(state.separatorState);
    return Unit.INSTANCE;
  }
}
