package jobs;

/**
 * A job's completion handle and the result type a job hands to its callbacks.
 */
public interface CoroutineJob {
    /** Completes the job with a value. */
    interface Completion {
        void complete(Object value);
    }

    /** What a finished job delivers to its callbacks. */
    interface Result {
    }
}
