package state;

/**
 * Process-wide runtime flags.
 */
public final class RuntimeFlags {
    /** Set while a flagged operation runs; cleared by the reset task. */
    public static volatile boolean active;

    private RuntimeFlags() {
    }
}
