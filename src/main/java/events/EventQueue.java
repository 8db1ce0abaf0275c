package events;

/** Queue of pending events; each queued listener is told once its event is delivered. */
public final class EventQueue {

    private EventQueue() {
    }

    /** Told when its queued event is delivered. */
    public interface Listener {
        void onEvent();
    }
}
