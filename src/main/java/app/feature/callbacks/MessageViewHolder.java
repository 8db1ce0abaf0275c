package app.feature.callbacks;

import android.view.View;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.IInAppMessageViewWrapper;
import com.braze.ui.inappmessage.InAppMessageCloser;
import com.braze.ui.inappmessage.listeners.IInAppMessageViewLifecycleListener;

import java.util.List;

/**
 * Log tag shared by the in-app message view callbacks.
 * The holder is the in-app message view wrapper's parts that its click listeners read
 * (ActionClickListener and ReceiptClickListener, mode 0): the message, its view, the button views
 * in the order of the message's buttons, the view lifecycle listener and the closer.
 */
public final class MessageViewHolder {
    public static final String TAG = "InAppMessageViewWrapper";

    public IInAppMessage message;
    public View messageView;
    public List<View> buttonViews;
    public IInAppMessageViewLifecycleListener listener;
    public MessageCloser closer;

    private MessageViewHolder() {
    }

    public MessageViewHolder(IInAppMessage message, View messageView, List<View> buttonViews, IInAppMessageViewLifecycleListener listener, MessageCloser closer) {
        this.message = message;
        this.messageView = messageView;
        this.buttonViews = buttonViews;
        this.listener = listener;
        this.closer = closer;
    }
}

/**
 * Closes the in-app message shown by the wrapper (Braze's closer). Kept in this file so the
 * holder compiles on its own.
 */
class MessageCloser extends InAppMessageCloser {
    MessageCloser(IInAppMessageViewWrapper wrapper) {
        super(wrapper);
    }
}
