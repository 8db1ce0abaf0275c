package livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * Posting an event to a LiveData event stream: the Java form of the emit extension with its
 * default value.
 */
public final class EventExtensions {
    private EventExtensions() {
    }

    /** Sets the value on the main thread; mask bit 1 means the value was left at its default, true. */
    public static void emit$default(MutableLiveData<Boolean> event, boolean value, int mask) {
        event.setValue((mask & 1) != 0 ? Boolean.TRUE : value);
    }
}
