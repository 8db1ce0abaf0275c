package pair;

/** A value that holds a pair; only its type is checked (TaggedPair.equals). */
public class PairHolder {
}
