package app.feature.callbacks;

/**
 * Log tag shared by the in-app message view callbacks.
 */
public final class MessageViewHolder {
    public static final String TAG = "InAppMessageViewWrapper";

    private MessageViewHolder() {
    }
}
