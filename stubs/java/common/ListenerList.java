package common;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stand-in name for ExoPlayer 2's ListenerSet as the project's dispatchers name it (not the real
 * class): Action is an event sent to each listener, the library's ListenerSet.Event.
 */
public final class ListenerList {
    public interface Action<T> extends ListenerSet.Event<T> {
    }

    private ListenerList() {
    }
}
