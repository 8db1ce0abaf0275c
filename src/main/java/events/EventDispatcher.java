package events;

import app.tasks.Task;

/** The roles one merged callback object (dralabex.MultiActionCallback) is handed in. */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public interface Callback {
        /** A value observed (a section state, a list of steps, a status pair). */
        void dispatch(Object event);

        /** The result of a started intent arrived as a task. */
        void onIntentResult(Task task);

        /** One playback listener is told of an event. */
        void invoke(Object listener);
    }
}
