package task.priority;

import android.util.SparseArray;

import java.util.HashMap;

import lk.d_2;

import text.ContextFactory;

public final class PriorityMapping {
    public static SparseArray<d_2> valueToPriority = new SparseArray<>();
    public static HashMap<d_2, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(d_2.DEFAULT, 0);
        priorityToValue.put(d_2.VERY_LOW, 1);
        priorityToValue.put(d_2.HIGHEST, 2);
        // The reverse table is built from the forward one so the two stay in step. Values must be
        // distinct, or only one priority survives per value.
        for (d_2 priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority).intValue(), priority);
        }
    }

    /**
     * Throws for any priority not registered above, including null.
     */
    public static int toValue(d_2 priority) {
        Integer num = priorityToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    /**
     * Only 0, 1 and 2 are mapped; any other value throws.
     */
    public static d_2 fromValue(int i) {
        d_2 priority = valueToPriority.get(i);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException(ContextFactory.concat("Unknown Priority for value ", i));
    }
}
