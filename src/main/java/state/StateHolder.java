package state;

import app.event.EventBridge;
import app.ui.section.BaseSection;
import app.ui.section.SectionState;

/**
 * A section that holds one state value (read with getState, replaced with setState) built from
 * the external data its host gives it.
 */
public abstract class StateHolder<S extends SectionState, E extends EventBridge> extends BaseSection<S, E> {
    public StateHolder(S initialState) {
        super(initialState);
    }
}
