package selection;

/** Picks among candidates by score (SortComparator.itemOrder). */
public final class Selector {

    public static final class Candidate {
        public final int score;

        public Candidate(int score) {
            this.score = score;
        }

        /** The higher score first. */
        public static int compare(Candidate first, Candidate second) {
            return Integer.compare(second.score, first.score);
        }
    }
}
