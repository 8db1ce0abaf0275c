package ms;

/**
 * Stand-in for firebase-perf's Timer under its shrunk name (firebase-perf is not served by any
 * registry; not the real SDK): the moment a gauge reading is taken, in microseconds.
 */
public class h_2 {
    public final long micros = System.nanoTime() / 1000L;
}
