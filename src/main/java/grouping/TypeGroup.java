package grouping;

/** A group of entries with its display order; its items sort by their group's order (BusinessSortComparator.BY_TYPE). */
public class TypeGroup {
    public int order;

    public static class Item {
        public TypeGroup type;
    }
}
