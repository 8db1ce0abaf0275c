/*
 * Immutable wrapper that keeps one AppBridge reference, fixed at construction.
 */
package app.holder2;

import app.bridge.AppBridge;

public final class Holder {
    public final AppBridge source;

    public Holder(AppBridge source2) {
        this.source = source2;
    }
}
