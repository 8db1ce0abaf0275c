/*
 * Wraps one EventBridge in a public final field set at construction.
 */
package app.state2;

import app.event.EventBridge;

public final class StateHolder {
    public final EventBridge state;

    public StateHolder(EventBridge state)  {
        this.state = state;
    }
}
