/*
 * Wraps a single AppBridge state, fixed once at construction.
 */
package state.holder;

import app.bridge.AppBridge;

public final class StateHolder {
    public final AppBridge state;

    public StateHolder(AppBridge appState) {
        this.state = appState;
    }
}
