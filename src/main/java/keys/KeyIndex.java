package keys;

/** Keys of three parts, compared part by part (SortComparator.keyOrder). */
public final class KeyIndex {

    public static final class ItemKey {
        public final int primary;
        public final int secondary;
        public final long tertiary;

        public ItemKey(int primary, int secondary, long tertiary) {
            this.primary = primary;
            this.secondary = secondary;
            this.tertiary = tertiary;
        }
    }
}
