package a0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/** Shrinker outline under this package's name: the fragment null-check, then a new list adapter. */
public final class StringBuilderFormat {
    private StringBuilderFormat() {
    }

    public static <T> kt.MoleculeListAdapter<T> createAdapter(Fragment fragment, String name) {
        Intrinsics.checkNotNullParameter(fragment, name);
        return new kt.MoleculeListAdapter<>();
    }
}
