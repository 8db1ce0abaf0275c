package media;

/**
 * Stand-in for a class-initialisation leftover of ExoPlayer 2's ExoPlayerImpl (not the real
 * library): the release-timeout report reads this value before sending its error.
 */
public final class PlayerCore {
    public static int code;

    private PlayerCore() {
    }
}
