package tracking;

/** One tracked event handed to a Tracker.Callback. */
public class TrackEvent {
}
