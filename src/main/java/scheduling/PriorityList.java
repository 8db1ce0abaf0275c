package scheduling;

/** A list whose entries are ordered by priority, highest first (SortOrders.BY_PRIORITY). */
public final class PriorityList {

    public static final class Entry {
        public final int priority;

        public Entry(int priority) {
            this.priority = priority;
        }
    }
}
