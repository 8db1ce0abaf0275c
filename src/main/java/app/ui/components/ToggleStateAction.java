/*
 * An action that asks an accordion state's onExpandChange callback whether to flip expanded. Only
 * when the callback approves does it flip the flag and animate the chevron.
 */
package app.ui.components;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ToggleStateAction extends Lambda<Unit> implements Function1<CustomAccordionView.AccordionState, Unit> {
  public final View view;
  public final CustomAccordionView accordionView;

  public ToggleStateAction(View view, CustomAccordionView accordionView) {
    super(1);
    this.view = view;
    this.accordionView = accordionView;
  }

  @Override
  public final Unit invoke(CustomAccordionView.AccordionState state) {
    Boolean bool;
    Function2 onExpandChange = state.onExpandChange;
    if (onExpandChange != null) {
      // The callback receives the proposed value, not the current one: when expanded is false, it
      // receives true.
      bool = (Boolean) onExpandChange.invoke(view, !state.expanded);
    } else {
      bool = null;
    }
    // animate is set even when the toggle is refused or no callback exists.
    state.animate = true;
    // A missing callback, or a reply of null or false, leaves expanded unchanged.
    boolean changeState = Boolean.TRUE.equals(bool);
    if (changeState) {
      state.expanded = !state.expanded;
      int i = CustomAccordionView.minHeight;
      CustomAccordionView customAccordionView = accordionView;
      customAccordionView.animateChevron(state);
    }
    return Unit.INSTANCE;
  }
}
