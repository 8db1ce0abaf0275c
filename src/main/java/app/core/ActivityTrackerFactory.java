/*
 * A zero-argument function object that builds a fresh ActivityTracker on each invoke; INSTANCE is
 * the initializer handed to AppContextHolder's lazy delegate.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

public final class ActivityTrackerFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ActivityTrackerFactory INSTANCE = new ActivityTrackerFactory();

    public ActivityTrackerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ActivityTracker();
    }
}
