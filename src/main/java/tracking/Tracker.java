package tracking;

/** Event tracking hooks: a Callback is told of each TrackEvent. */
public final class Tracker {
    private Tracker() {
    }

    /** Told of each tracked event. */
    public interface Callback {
        void onEvent(TrackEvent event);
    }
}
