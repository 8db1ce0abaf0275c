package app.tracker.flutter;

import app.tracker.BLTracker;

import preferencesfactory.DralaBexProduct;

/**
 * Looked up from the application context by TrackerMethodHandler's initialize call; supplies its
 * session preferences and tracker.
 */
public interface TrackerDependencies {
    BLTracker.EventSender getTracker();

    DralaBexProduct getUserPref();
}
