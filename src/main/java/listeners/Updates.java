package listeners;

/**
 * Update delivery to a set of listeners: a Listener is one event, invoked once for each
 * registered listener.
 */
public final class Updates {
    private Updates() {
    }

    public interface Listener {
        void invoke(Object listener);
    }
}
