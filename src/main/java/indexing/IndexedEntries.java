package indexing;

import java.util.Comparator;

/** Entries numbered in the order they were added. */
public final class IndexedEntries {
    public static final Comparator<Entry> BY_INDEX = (a, b) -> a.index - b.index;

    public static final class Entry {
        public final int index;

        public Entry(int index) {
            this.index = index;
        }
    }
}
