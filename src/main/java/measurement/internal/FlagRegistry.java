package measurement.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Every measurement flag made so far; refreshing one flag's cache refreshes them all. */
public final class FlagRegistry {
    public static final List<FlagValue> flags = new CopyOnWriteArrayList<>();

    public static final FlagValue baseFlag = register(new FlagValue("measurement.base", Boolean.FALSE, Boolean.FALSE, null));

    /** On: user properties go to the service with origin and timestamp; off: to the tracker only. */
    public static final FlagValue userPropertyFlag = register(new FlagValue("measurement.user_property", Boolean.FALSE, Boolean.FALSE, null));

    private FlagRegistry() {
    }

    public static FlagValue register(FlagValue flag) {
        flags.add(flag);
        return flag;
    }
}
