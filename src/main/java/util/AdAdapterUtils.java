package util;

import androidx.fragment.app.Fragment;

import listadapter.TutorialsAdapter;

/** Shrinker outline: checks the fragment, then makes the section's molecule adapter (adapters.AdapterFactory). */
public final class AdAdapterUtils {
    private AdAdapterUtils() {
    }

    public static <T> TutorialsAdapter<T> create(Fragment fragment, String name) {
        return adapters.AdapterFactory.create(fragment, name);
    }
}
