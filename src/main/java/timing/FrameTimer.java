package timing;

/** Shifts timestamps by a fixed offset. */
public final class FrameTimer {
    public long offset;

    public long adjust(long time) {
        return time + offset;
    }
}
