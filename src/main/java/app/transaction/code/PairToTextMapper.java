/*
 * Formats one pair as a line of text for the copy-all handler.
 */
package app.transaction.code;

public final class PairToTextMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PairToTextMapper INSTANCE = new PairToTextMapper();

    @Override
    public Object invoke(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "it");
        // For example, ("ABC", "12") gives "ABC: 12", while ("ABC", null) gives just "ABC".
        return pair.getSecond() == null ? (CharSequence) pair.getFirst() : pair.getFirst() + ": " + pair.getSecond();
    }

    public PairToTextMapper() {
        super(1);
    }
}
