package ranking;

import com.google.common.collect.Ordering;

/** Orders of the options and candidates a choice is made from (SortOrders). */
public final class Ranker {
    /** Every pair ranks equal. */
    public static final Ordering<Integer> NO_ORDER = Ordering.from((a, b) -> 0);

    /** An option with its rank; the lower rank comes first. */
    public static class Option implements Comparable<Option> {
        public final int rank;

        public Option(int rank) {
            this.rank = rank;
        }

        @Override
        public int compareTo(Option other) {
            return Integer.compare(rank, other.rank);
        }
    }

    /** A candidate with a score and a rank. */
    public static final class Candidate {
        public final int score;
        public final int rank;

        public Candidate(int score, int rank) {
            this.score = score;
            this.rank = rank;
        }

        /** The higher score first. */
        public static int compareScore(Candidate first, Candidate second) {
            return Integer.compare(second.score, first.score);
        }

        /** The lower rank first. */
        public static int compareRank(Candidate first, Candidate second) {
            return Integer.compare(first.rank, second.rank);
        }
    }
}
