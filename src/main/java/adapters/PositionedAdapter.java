package adapters;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import listadapter.TutorialsAdapter;

/**
 * The checkout balance section's list adapter: a list adapter whose rows its state observer finds
 * by item id (findPosition, -1 when no row has it) and removes by position (removeAt).
 */
public class PositionedAdapter<T> extends TutorialsAdapter<T> {

    /** Checks the fragment argument (named name), then makes a new adapter. */
    public static <T> PositionedAdapter<T> create(Fragment fragment, String name) {
        Intrinsics.checkNotNullParameter(fragment, name);
        return new PositionedAdapter<>();
    }
}
