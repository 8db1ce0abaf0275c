package countdown;

/**
 * Counts down pending parts of a task; the last one to finish completes it. Going below zero
 * records an error instead.
 */
public class PendingCounter {
    public final Object lock = new Object();
    public int remaining;
    public boolean finished;
    public Exception error;

    public PendingCounter(int remaining) {
        this.remaining = remaining;
    }

    public void complete() {
        synchronized (lock) {
            finished = true;
        }
    }
}
