package app.format;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.cards.IconPanel;
import app.cards.TextPanel;
import kotlin.jvm.internal.Intrinsics;
import listadapter.TutorialsAdapter;

/**
 * Shrinker outlines: each checks its argument (named by the second parameter) and builds one
 * object from the third.
 */
public final class StringBuilderFormat {
    private StringBuilderFormat() {
    }

    public static IconPanel createIconPanel(Context context, String name, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, name);
        return new IconPanel(viewContext);
    }

    public static TextPanel createTextPanel(Context context, String name, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, name);
        return new TextPanel(viewContext);
    }

    public static <T> TutorialsAdapter<T> createAdapter(Fragment fragment, String name) {
        Intrinsics.checkNotNullParameter(fragment, name);
        return new TutorialsAdapter<>();
    }

    /** createAdapter under the name the transaction product list calls. */
    public static <T> TutorialsAdapter<T> newAdapter(Fragment fragment, String name) {
        return createAdapter(fragment, name);
    }
}
