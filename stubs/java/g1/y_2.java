package g1;

/**
 * A stand-in for Paging's internal HintHandler under its shrunk name (not the real class): only
 * its per-direction hint flow (a_2), which the hint lambda g1.ForceSetHintLambda feeds.
 */
public final class y_2 {
    private y_2() {
    }

    /** One load direction's hint receiver. */
    public interface a_2 {
        void a(o2_2 hint);
    }
}
