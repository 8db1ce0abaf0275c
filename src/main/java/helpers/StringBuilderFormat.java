package helpers;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.cards.IconPanel;
import app.cards.TextPanel;
import listadapter.TutorialsAdapter;

/**
 * Shrinker outlines under this package's name (the same helpers as app.format.StringBuilderFormat):
 * each checks its argument, named by the second parameter, and builds one object.
 */
public final class StringBuilderFormat {
    private StringBuilderFormat() {
    }

    public static IconPanel createIconPanel(Context context, String name, Context viewContext) {
        return app.format.StringBuilderFormat.createIconPanel(context, name, viewContext);
    }

    public static IconPanel newInstance(Context context, String name, Context viewContext) {
        return app.format.StringBuilderFormat.createIconPanel(context, name, viewContext);
    }

    public static TextPanel createTextPanel(Context context, String name, Context viewContext) {
        return app.format.StringBuilderFormat.createTextPanel(context, name, viewContext);
    }

    public static <T> TutorialsAdapter<T> createAdapter(Fragment fragment, String name) {
        return app.format.StringBuilderFormat.createAdapter(fragment, name);
    }
}
