/*
 * Two-way mapping between datatransport Priority values and small integers: DEFAULT is 0, VERY_LOW
 * is 1 and HIGHEST is 2. The reverse SparseArray is filled from the forward HashMap in the static
 * block. A lookup of an unmapped value throws in either direction.
 */
package task.priority;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

import text.ContextFactory;

public final class PriorityMapping {
    public static SparseArray<Priority> valueToPriority = new SparseArray<>();
    public static HashMap<Priority, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        for (Priority priority : priorityToValue.keySet()) {
            // HashMap iteration order is unspecified, but SparseArray.append falls back to sorted
            // insertion when a key is not larger than the last one, so the array stays ordered.
            valueToPriority.append(priorityToValue.get(priority).intValue(), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer num = priorityToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority fromValue(int i) {
        Priority priority = valueToPriority.get(i);
        if (priority != null) {
            return priority;
        }
        // For example, fromValue(5) throws IllegalArgumentException, because only 0, 1 and 2 are
        // mapped.
        throw new IllegalArgumentException(ContextFactory.concat("Unknown Priority for value ", i));
    }
}
