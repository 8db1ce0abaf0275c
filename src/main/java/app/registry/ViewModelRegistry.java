/*
 * Maps classes to ReadWriteProperty values and returns the first entry in list order whose type is
 * cls or a supertype of it.
 */
package app.registry;

import kotlin.properties.ReadWriteProperty;

import java.util.ArrayList;
import java.util.List;

public class ViewModelRegistry {

    public final List<ViewModelEntry<?>> entries = new ArrayList<>();

    /**
     * The first match wins, so an earlier entry for Object hides any more specific entry after it;
     * returns null when no entry matches.
     */
    public synchronized <Z> ReadWriteProperty findViewModel(Class<Z> cls) {
        int entriesCount = entries.size();
        for (int i = 0; i < entriesCount; ++i) {
            final ViewModelEntry<?> entry = entries.get(i);
            if (entry.type.isAssignableFrom(cls)) {
                return entry.viewModel;
            }
        }
        return null;
    }

    public static final class ViewModelEntry<T> {
        public final Class<T> type;
        public final ReadWriteProperty viewModel;

        public ViewModelEntry(Class<T> cls, ReadWriteProperty viewModel) {
            this.type = cls;
            this.viewModel = viewModel;
        }
    }
}
