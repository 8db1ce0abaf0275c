package app.ui.section;

import androidx.fragment.app.Fragment;

/**
 * Subclasses must implement bind. VM ties each factory to one BaseSection type.
 */
public abstract class SectionFragmentFactory<T, VM extends BaseSection<?, ?>> {

    public abstract T bind(Fragment fragment);

    // Hook for subclasses; does nothing by default.
    public void checkFragment(Fragment fragment) {
        observeViewState(fragment);
    }

    // The name Kotlin sections give the hook: starts observing the section's view state once the
    // adapter is attached. Does nothing by default.
    public void observeViewState(Fragment fragment) {
    }
}
