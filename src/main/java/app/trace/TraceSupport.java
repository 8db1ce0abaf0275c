package app.trace;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Trace sections around the animation work; tracing is off, so ending one records nothing. */
public final class TraceSupport {
    public static final Set<String> sectionNames = Collections.synchronizedSet(new HashSet<>());

    private TraceSupport() {
    }

    /** Ends the named section and gives its duration in ms (0 while tracing is off). */
    public static float endSection(String section) {
        return 0f;
    }
}
