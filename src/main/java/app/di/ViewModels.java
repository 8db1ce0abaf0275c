package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * The view models that Hilt's factory creates for the screens, each from the app graph's objects
 * and the screen's saved state (the hand-written counterpart of the generated view-model map).
 */
final class ViewModels {
    static final Class<?>[] TYPES = {
    };

    private ViewModels() {
    }

    static ViewModel create(Class<?> type, AppGraph graph, SavedStateHandle handle) {
        throw new IllegalArgumentException("No view model binding for " + type.getName());
    }
}
