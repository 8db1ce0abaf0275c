package events;

import com.braze.models.inappmessage.IInAppMessage;

/** An in-app message that arrived. */
public final class MessageEvent {
    public final IInAppMessage message;

    public MessageEvent(IInAppMessage message) {
        this.message = message;
    }
}
