package app.ui.components;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A click on the accordion body: asks onExpandChange about the opposite of the current expanded
 * value. Only a TRUE answer lets the accordion flip itself (with the chevron animation); FALSE
 * leaves the change to the owner, which rebinds the state.
 */
public final class AccordionToggleAction extends Lambda<Unit> implements Function1<CustomAccordionView.AccordionState, Unit> {
    public final View view;
    public final CustomAccordionView accordion;

    public AccordionToggleAction(View view, CustomAccordionView accordion) {
        super(1);
        this.view = view;
        this.accordion = accordion;
    }

    @Override
    public Unit invoke(CustomAccordionView.AccordionState state) {
        Function2<? super View, ? super Boolean, Boolean> onExpandChange = state.onExpandChange;
        boolean expanded = !state.expanded;
        if (onExpandChange != null && Boolean.TRUE.equals(onExpandChange.invoke(view, expanded))) {
            state.expanded = expanded;
            state.animate = true;
        }
        return Unit.INSTANCE;
    }
}
