package listeners;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Listeners registered for one source; a posted Notifier tells them all that it changed. */
public class ListenerRegistry {
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public void add(Runnable listener) {
        listeners.add(listener);
    }

    public void remove(Runnable listener) {
        listeners.remove(listener);
    }

    /** Tells every registered listener, in registration order. */
    public interface Notifier {
        void notifyListeners();
    }

    public Notifier notifier() {
        return () -> {
            for (Runnable listener : listeners) {
                listener.run();
            }
        };
    }
}
