package adapters;

import androidx.fragment.app.Fragment;

import listadapter.TutorialsAdapter;

/** Shrinker outline: checks the fragment, then makes the section's molecule adapter. */
public final class AdapterFactory {
    private AdapterFactory() {
    }

    public static <T> TutorialsAdapter<T> create(Fragment fragment, String name) {
        return helpers.StringBuilderFormat.createAdapter(fragment, name);
    }
}
