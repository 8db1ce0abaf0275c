package app.adapter2;

/**
 * The adapter positions [offset, end] that one ListItemAdapter's items take in a BindingAdapter.
 */
public final class ItemRegistry {
    public final int offset;
    public final int end;

    public ItemRegistry(int offset, int end) {
        this.offset = offset;
        this.end = end;
    }
}
