package remote;

/**
 * A remote-config fetch refused because fetches came too often; the fetch may be tried again once
 * the throttle ends (in milliseconds since the epoch).
 */
public class FetchThrottledException extends Exception {
    public final long throttleEndTimeMillis;

    public FetchThrottledException(String message, long throttleEndTimeMillis) {
        super(message);
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
