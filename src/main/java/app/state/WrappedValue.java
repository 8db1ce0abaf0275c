/*
 * Holds one EventBridge reference, set in the constructor and final afterwards.
 */
package app.state;

import app.event.EventBridge;

public final class WrappedValue {
    public final EventBridge value;

    public WrappedValue(EventBridge value) {
        this.value = value;
    }

}
