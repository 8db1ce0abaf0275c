/*
 * Holds one keyed setting of type T with a fixed default and a mutable current value that starts
 * equal to that default. Filters sort by key, while equality and hash cover key, display name and
 * current value. BooleanFilter and CalendarFilter fix T, and their four-argument constructors take
 * a bit mask that can override the default.
 */
package app.filter;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Objects;

/**
 * Raw Comparable means compareTo takes Object and casts it, so comparing with a non-Filter throws
 * ClassCastException.
 */
@SuppressWarnings("unchecked")
public abstract class Filter<T> implements Serializable, Comparable {
    private final int key;
    private final int displayName;
    private final T defaultValue;

    /**
     * The only mutable field: setValue replaces it, and FilterGroup.resetFilters puts the default
     * back.
     */
    private T value;

    public Filter(int key, T defaultValue, int displayName) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.displayName = displayName;
        this.value = defaultValue;
    }

    @Override
    public int compareTo(Object o) {
        return Integer.compare(this.key, ((Filter) o).key);
    }

    public final T getDefaultValue() {
        return defaultValue;
    }

    public final int getDisplayName() {
        return displayName;
    }

    public final int getKey() {
        return key;
    }

    public final T getValue() {
        return value;
    }

    public final void setValue(T value) {
        this.value = value;
    }

    /**
     * defaultValue is left out and value is mutable, so equals and hashCode results change after
     * setValue.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Filter<?>)) return false;

        final Filter<?> filter = (Filter<?>) o;

        if (key != filter.key) return false;
        if (displayName != filter.displayName) return false;
        return Objects.equals(value, filter.value);
    }

    @Override
    public int hashCode() {
        int result = key;
        result = 31 * result + displayName;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    public static final class BooleanFilter extends Filter<Boolean> {
        // Bit 4 of mask makes false the default value.
        public BooleanFilter(int key, int displayName, boolean defaultValue, int mask) {
            // Example: mask 6 gives 6 & 4 = 4, so the default is false even when defaultValue is
            // true, while mask 3 keeps the passed value.
            super(key, (mask & 4) != 0 ? false : defaultValue, displayName);
        }

        public BooleanFilter(int key, int displayName, boolean defaultValue) {
            super(key, defaultValue, displayName);
        }
    }

    public static final class CalendarFilter extends Filter<Calendar> {
        private String hint;
        private Calendar maxValue;
        private Calendar minValue;

        // The default value is always null here.
        public CalendarFilter(int key, int displayName, Calendar defaultValue, int mask) {
            super(key, null, displayName);
        }

        public CalendarFilter(int key, int displayName, Calendar defaultValue) {
            super(key, defaultValue, displayName);
        }

        public void setMaxValue(Calendar maxValue) {
            this.maxValue = maxValue;
        }

        public void setMinValue(Calendar minValue) {
            this.minValue = minValue;
        }
    }
}
