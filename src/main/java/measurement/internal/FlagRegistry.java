package measurement.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Every measurement flag made so far; refreshing one flag's cache refreshes them all. */
public final class FlagRegistry {
    public static final List<FlagValue> flags = new CopyOnWriteArrayList<>();

    private FlagRegistry() {
    }
}
