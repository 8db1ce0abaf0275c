package mediacodec;

/**
 * Stand-in for the internals of ExoPlayer's MediaCodecUtil (its score provider is private in the
 * real library; not the real class).
 */
public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    /** Ranks a codec; higher scores are preferred. */
    public interface Scorer {
        int score(Object codecInfo);
    }
}
