package app.util;

import kotlin.jvm.functions.Function0;

/**
 * Shared static helpers of the app (shrinker-merged utility class).
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Runs the block; when it throws, returns the given default instead. */
    public static Object runOrDefault(Object defaultValue, Function0<?> block) {
        try {
            return block.invoke();
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
