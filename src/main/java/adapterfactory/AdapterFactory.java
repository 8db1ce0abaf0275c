package adapterfactory;

import androidx.fragment.app.Fragment;

import app.format.StringBuilderFormat;
import listadapter.TutorialsAdapter;

/** Outline helper: checks the fragment argument, then makes a new section adapter. */
public final class AdapterFactory {
    private AdapterFactory() {
    }

    public static <T> TutorialsAdapter<T> create(Fragment fragment, String name) {
        return StringBuilderFormat.createAdapter(fragment, name);
    }
}
