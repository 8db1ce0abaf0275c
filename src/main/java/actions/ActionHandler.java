package actions;

import com.google.android.gms.tasks.Task;

/**
 * Callback roles of the merged app.ui.DelegatingCallback that name no library type; each member is
 * one role, and an implementer answers only the one its target and kind stand for.
 */
public interface ActionHandler {
    interface Callback {
        void handleEvent(Object value);

        void invoke(Object listener);

        void registerCallback(Object listener, media.Callback callback);

        void addListener(listeners.Listener listener);

        Object fetchCardDetails(Task task);
    }
}
