package worker;

/** Schedules the background sync; LOCK guards the scheduling. */
public abstract class SyncWorker {
    public static final Object LOCK = new Object();

    /** Schedules the next sync; immediate asks for it to run now rather than at its interval. */
    public abstract void schedule(boolean immediate);
}
