package playback;

import java.util.List;

/** A job whose listener is given the registered callbacks or the loaded items. */
public interface CoroutineJob {
    interface Listener {
        void onCallback(Object callbacks, ListenerAdapter adapter);

        void onItems(List items);
    }

    /** Wraps a media callback for a listener. */
    final class ListenerAdapter {
        public final media.Callback callback;

        public ListenerAdapter(media.Callback callback) {
            this.callback = callback;
        }
    }
}
