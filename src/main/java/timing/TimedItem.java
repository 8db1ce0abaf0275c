package timing;

/** An item stamped with the time it was made (SortComparator.timestampOrder: oldest first). */
public final class TimedItem {
    public final long timestamp;

    public TimedItem(long timestamp) {
        this.timestamp = timestamp;
    }
}
