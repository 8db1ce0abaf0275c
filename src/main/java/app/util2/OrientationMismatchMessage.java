/*
 * Builds, only when invoke runs, a message saying the current screen orientation and the preferred
 * Orientation differ. Both values are captured at construction.
 */
package app.util2;

import app.options.Orientation;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import text.ContextFactory;

public final class OrientationMismatchMessage extends Lambda implements Function0 {
    public final int $currentScreenOrientation;
    public final Orientation $preferredOrientation;

    public OrientationMismatchMessage(int i, Orientation orientation) {
        super(0);
        this.$currentScreenOrientation = i;
        this.$preferredOrientation = orientation;
    }

    @Override // functions.Function0
    public Object invoke() {
        // Example: a current value of 2 gives "Current orientation 2 and preferred orientation ",
        // then the Orientation's string form, then " don't match".
        return ContextFactory.newBuilder("Current orientation ").append(this.$currentScreenOrientation)
                .append(" and preferred orientation ").append(this.$preferredOrientation).append(" don't match")
                .toString();
    }
}
