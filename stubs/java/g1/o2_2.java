package g1;

/**
 * A stand-in for Paging's internal ViewportHint under its shrunk name (not the real class): the
 * access position the hint lambda g1.ForceSetHintLambda hands on.
 */
public class o2_2 {
}
