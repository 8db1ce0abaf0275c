/*
 * Groups a list of TimedValue entries under a text label, keeping the list as given.
 */
package app.model.timed;

import java.util.List;

public final class TimedValueGroup {
    public final List<TimedValue> entries;
    public final String label;

    public TimedValueGroup(List<TimedValue> entries, String label) {
        this.entries = entries;
        this.label = label;
    }
}
