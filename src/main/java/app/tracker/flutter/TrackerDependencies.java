package app.tracker.flutter;

import app.tracker.AppTracker;

import preferencesfactory.DralaBexProduct;

/**
 * Looked up from the application context by TrackerMethodHandler's initialize call; supplies its
 * session preferences and tracker.
 */
public interface TrackerDependencies {
    AppTracker.Tracker getTracker();

    DralaBexProduct getUserPref();
}
