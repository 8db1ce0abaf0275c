package app.registry;

import androidx.lifecycle.o_2;

import java.util.ArrayList;
import java.util.List;

public class ViewModelRegistry {

    public final List<ViewModelEntry<?>> entries = new ArrayList<>();

    /**
     * Returns the first entry, in insertion order, whose type is cls or a supertype of it. Returns
     * null when none matches.
     */
    public synchronized <Z> o_2 findViewModel(Class<Z> cls) {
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
        public final o_2 viewModel;

        public ViewModelEntry(Class<T> cls, o_2 viewModel) {
            this.type = cls;
            this.viewModel = viewModel;
        }
    }
}
