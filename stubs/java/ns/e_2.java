package ns;

/**
 * Stand-in for firebase-perf's CpuMetricReading under its shrunk name (firebase-perf is not
 * served by any registry; not the real SDK): one CPU time reading.
 */
public class e_2 {
    public final long clientTimeUs;

    public e_2(long clientTimeUs) {
        this.clientTimeUs = clientTimeUs;
    }
}
