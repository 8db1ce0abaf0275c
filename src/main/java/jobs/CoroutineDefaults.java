package jobs;

/**
 * Default flags of the coroutine jobs.
 */
public final class CoroutineDefaults {
    public static final int DEFAULT_FLAG = 0;

    private CoroutineDefaults() {
    }
}
