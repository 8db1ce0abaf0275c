/*
 * Groups filters under one key and display name, keeping them in a map keyed by each filter's own
 * key in insertion order. Callers add filters, set values by filter key, read a list copy and
 * reset every filter to its default. Copies carry over the key and name but no filters.
 */
package app.filter;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class FilterGroup implements Serializable, Comparable {
    private final int key;
    private final int displayName;
    /**
     * Putting a second filter with an existing key replaces the first in place and keeps its
     * original position.
     */
    private final Map<Integer, Filter<?>> _filters;

    // Bits of mask choose which values are taken from the given group.
    public static FilterGroup copy(FilterGroup group, int key, int displayName, int mask) {
        // Example: mask 1 takes the group's key with the passed displayName, mask 2 does the
        // reverse, and mask 0 uses both passed values.
        int newKey = (mask & 1) != 0 ? group.key : key;
        int newDisplayName = (mask & 2) != 0 ? group.displayName : displayName;
        return new FilterGroup(newKey, newDisplayName);
    }

    /** A copy with the same key and name and no filters. */
    public FilterGroup copy() {
        return copy(this, key, displayName, 3);
    }

    public <T, F extends Filter<T>> void addFilter(F filter) {
        _filters.put(filter.getKey(), filter);
    }

    public <T> void setFilterValue(int filterName, T value) {
        // An unknown key does nothing, and the cast is unchecked, so a value of the wrong type is
        // not caught here.
        final Filter<T> filter = (Filter<T>) _filters.get(filterName);

        if (filter != null) {
            filter.setValue(value);
        }
    }

    public FilterGroup(int key, int displayName) {
        this.key = key;
        this.displayName = displayName;
        this._filters = new LinkedHashMap<>();
    }

    public int getDisplayName() {
        return displayName;
    }

    public List<Filter<?>> getFilters() {
        return CollectionsKt.toList(_filters.values());
    }

    public int getKey() {
        return key;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterGroup)) return false;

        FilterGroup that = (FilterGroup) o;

        if (key != that.key) return false;
        return displayName == that.displayName;
    }

    /** resetFilters under the name the reset button calls. */
    public void reset() {
        resetFilters();
    }

    public void resetFilters() {
        for (Filter<?> filter : getFilters()) {
            ((Filter) filter).setValue(filter.getDefaultValue());
        }
    }

    @Override
    public int hashCode() {
        int result = key;
        result = 31 * result + displayName;
        return result;
    }

    @Override
    public String toString() {
        return "FilterGroup(key=" + key + ", displayName=" + displayName + ")";
    }

    @Override
    public int compareTo(Object o) {
        // Orders by key alone, so two groups with the same key and different display names compare
        // as 0 yet are not equal.
        return Integer.compare(this.key, ((FilterGroup) o).key);
    }
}
