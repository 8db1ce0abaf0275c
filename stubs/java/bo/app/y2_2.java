package bo.app;

/**
 * A stand-in for an internal Braze SDK item ordered by priority (an obfuscated class of the Braze
 * SDK build the app was made with), not the real SDK.
 */
public final class y2_2 {
    public final int priority;

    public y2_2(int priority) {
        this.priority = priority;
    }
}
