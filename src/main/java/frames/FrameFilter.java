package frames;

/** Decides from a frame's version and four id bytes whether the frame is decoded. */
public final class FrameFilter {
    /** Skips every frame. */
    public static final Condition DEFAULT = (majorVersion, id0, id1, id2, id3) -> false;

    private FrameFilter() {
    }

    public interface Condition {
        boolean matches(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
