package app.feature.callbacks;

import com.braze.models.inappmessage.IInAppMessage;

import java.util.Stack;

/**
 * The in-app messages waiting to be shown: the queue, the message on screen and the one held back
 * for later.
 */
public class InAppMessageWebViewClient {
    public static final String TAG = "InAppMessageWebViewClient";

    public final Stack<IInAppMessage> messages = new Stack<>();
    public IInAppMessage currentMessage;
    public IInAppMessage pendingMessage;

    /** Queues the message; the newest is shown first. */
    public void addMessage(IInAppMessage message) {
        if (message != null) {
            messages.push(message);
        }
    }
}
