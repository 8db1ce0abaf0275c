package g1;

/**
 * A stand-in for Paging's LoadType under its shrunk name (not the real androidx.paging class):
 * the direction a page load goes, used by the hint lambda g1.ForceSetHintLambda.
 */
public enum h0_2 {
    REFRESH,
    PREPEND,
    APPEND
}
