package ordering;

/** A list entry sorted by its order, then by its name (BusinessSortComparator.BY_CODE). */
public class OrderedItem {
    public int order;
    public String name;
}
