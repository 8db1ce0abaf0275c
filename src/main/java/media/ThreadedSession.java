package media;

import java.util.HashMap;

/** A session whose work runs on its own thread, started once the session is ready. */
public class ThreadedSession {
    /** Result codes by name, sent back to the caller of a session request. */
    public static final HashMap<String, Integer> CODES = new HashMap<>();

    public final Thread task;

    public ThreadedSession(Runnable work) {
        this.task = new Thread(work, "ThreadedSession");
    }
}
