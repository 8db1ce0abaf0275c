package drm;

/**
 * Stand-in for a class-initialisation leftover of ExoPlayer 2's DrmSessionManager (not the real
 * library): the empty session reference reads this value and does nothing else.
 */
public final class SessionConstants {
    public static int value;

    private SessionConstants() {
    }
}
