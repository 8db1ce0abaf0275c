package messaging;

import errors.ChannelException;

/**
 * A message channel to the Flutter side: MessageHandler answers one message through its Reply (a =
 * reply).
 */
public final class MessageChannel {
    private MessageChannel() {
    }

    public interface MessageHandler {
        void onMessage(Object message, Reply reply) throws ChannelException;
    }

    public interface Reply {
        void a(Object reply);
    }
}
