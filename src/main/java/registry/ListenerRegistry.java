package registry;

import java.util.ArrayList;
import java.util.List;

/** Forwards added listeners to its delegate; a sticky delegate's listeners are also kept in pending. */
public final class ListenerRegistry {
    public interface Target {
        void addListener(listeners.Listener listener);
    }

    public Target delegate;
    public final List<listeners.Listener> pending = new ArrayList<>();
}
