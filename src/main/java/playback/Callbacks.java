package playback;

import data.Payload;

import jobs.CoroutineJob;

/**
 * Listener of one load's events: each event names the load by its token. A load reports its
 * result text or its error, its finish and its progress, and each item it produced.
 */
public interface Callbacks {
    /** Identifies one load among the events a listener receives. */
    final class Token {
    }

    void notifyResult(Token token, String result);

    void notifyError(Token token, Exception error);

    void notifyFinish(Token token, Payload payload);

    void notifyProgress(Token token, int state, Payload payload);

    void notifyItem(Token token, CoroutineJob.Result result);
}
