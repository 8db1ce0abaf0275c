package app.model;

/** One thread of a stored report: its name, importance and stack frames. */
public final class ThreadInfo {
    public final String name;
    public final int importance;
    public final ReadOnlyList frames;

    /** The last argument is unused. */
    public ThreadInfo(String name, int importance, ReadOnlyList frames, Object unused) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
