package idadapter;

import listadapter.AdapterItemFinder;

/** Position-by-id lookups on a list adapter whose rows have stable ids. */
public final class ItemIdAdapter {
    public final AdapterItemFinder finder;

    private ItemIdAdapter(AdapterItemFinder finder) {
        this.finder = finder;
    }

    /** Null for no adapter, so callers keep their no-adapter branch. */
    public static ItemIdAdapter of(AdapterItemFinder finder) {
        return finder == null ? null : new ItemIdAdapter(finder);
    }

    /** The row position of the item with this id, -1 when it is not shown. */
    public int positionOf(long id) {
        return finder.findPosition(id);
    }
}
