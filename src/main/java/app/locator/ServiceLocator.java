package app.locator;

/**
 * Static state and helpers the shrinker merged under one name (written from the callers).
 */
public final class ServiceLocator {
    /** Bumped each time BindingAdapter has to make up a stable item id. */
    public static long PROBLEM_COUNT;

    private ServiceLocator() {
    }
}
