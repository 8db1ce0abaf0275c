/*
 * Supplies one Comparator class that picks its ordering from the integer mode fixed at
 * construction, with a shared instance for each of modes 0 through 5. Because it is a raw
 * Comparator, each mode casts both arguments to the type it expects, so passing the wrong kind of
 * object for an instance's mode throws ClassCastException.
 */
package app.comparators;

import com.braze.models.cards.Card;
import com.appboy.ui.BrazeFeedFragment;
import com.google.common.collect.ComparisonChain;

import kotlin.jvm.internal.Intrinsics;

import indexing.IndexedEntries;

import java.util.Comparator;

import selection.Selector;

import timing.TimedItem;

public final class SortComparator implements Comparator {
    public static final SortComparator feedOrder = new SortComparator(0);
    public static final SortComparator pinnedFirst = new SortComparator(1);
    public static final SortComparator keyOrder = new SortComparator(2);
    public static final SortComparator timestampOrder = new SortComparator(3);
    public static final SortComparator itemOrder = new SortComparator(4);
    public static final SortComparator indexOrder = new SortComparator(5);

    public SortComparator(int mode) {
        this.mode = mode;
    }

    public final int mode;

    @Override
    public final int compare(Object first, Object second) {
        // Any mode above 4 falls to the default branch, so an instance built with 5 or larger
        // orders by entry index.
        switch (mode) {
            case 0:
                return BrazeFeedFragment.F1((Card) first, (Card) second);
            case 1:
                Card cardA = (Card) first;
                Card cardB = (Card) second;
                Intrinsics.checkNotNullParameter(cardA, "cardA");
                Intrinsics.checkNotNullParameter(cardB, "cardB");

                // Pinned cards first, then the most recently updated ones.
                if (!cardA.isPinned() || cardB.isPinned()) {
                    if (cardA.isPinned() || !cardB.isPinned()) {
                        return cardA.getUpdated() > cardB.getUpdated() ? -1 : (cardA.getUpdated() < cardB.getUpdated() ? 1 : 0);
                    } else {
                        return 1;
                    }
                } else {
                    return -1;
                }
            case 2:
                keys.KeyIndex.ItemKey itemKey1 = (keys.KeyIndex.ItemKey) first;
                keys.KeyIndex.ItemKey itemKey2 = (keys.KeyIndex.ItemKey) second;
                // The keys are compared field by field: secondary is consulted only when primary
                // ties, and tertiary only when both tie.
                return ComparisonChain.start()
                        .compare(itemKey1.primary, itemKey2.primary)
                        .compare(itemKey1.secondary, itemKey2.secondary)
                        .compare(itemKey1.tertiary, itemKey2.tertiary)
                        .result();
            case 3:
                TimedItem itemA = (TimedItem) first;
                TimedItem itemB = (TimedItem) second;
                // Sorts ascending by timestamp, so the earliest item comes first.
                return Long.compare(itemA.timestamp, itemB.timestamp);
            case 4:
                return Selector.Candidate.compare((Selector.Candidate) first, (Selector.Candidate) second);
            default:
                IndexedEntries.Entry a = (IndexedEntries.Entry) first;
                IndexedEntries.Entry b = (IndexedEntries.Entry) second;
                Comparator<IndexedEntries.Entry> byIndex = IndexedEntries.BY_INDEX;

                // Sorts ascending by index: indexes 3 and 7 give -4, which puts a before b.
                return a.index - b.index;
        }
    }
}
