package app.core;

import gw.j;

public final class ActivityTrackerFactory extends j implements fw.a_2 {
    public static final ActivityTrackerFactory INSTANCE = new ActivityTrackerFactory();

    public ActivityTrackerFactory() {
        super(0);
    }

    /**
     * Returns a new ActivityTracker on every invoke.
     */
    @Override
    public Object invoke() {
        return new ActivityTracker();
    }
}
