package stats;

/** Counters read by the tracking callbacks. */
public final class Stats {
    public static int count;

    private Stats() {
    }
}
