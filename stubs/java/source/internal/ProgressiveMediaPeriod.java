package source.internal;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the internals of ExoPlayer's ProgressiveMediaPeriod (package-private in the real
 * library, not the real class): the ICY metadata request headers and the deferred prepare step.
 */
public class ProgressiveMediaPeriod {
    public static final Map<String, String> METADATA_HEADERS = Collections.singletonMap("Icy-MetaData", "1");

    public boolean prepared;

    /** Finishes preparing once the tracks are known; runs once. */
    public void finishPrepare() {
        prepared = true;
    }
}
