package listeners;

import androidx.lifecycle.Observer;

/** Listener is an observer of a screen's state. */
public final class StateListeners {
    private StateListeners() {
    }

    public interface Listener extends Observer<Object> {
    }
}
