package channels;

import app.tasks.OnCompleteListener;

/** Routes finished work to its handler: Handler is told when a task completes. */
public final class ChannelRouter {
    private ChannelRouter() {
    }

    public interface Handler extends OnCompleteListener {
    }
}
