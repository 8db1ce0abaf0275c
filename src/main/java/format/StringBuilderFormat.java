package format;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.cards.IconPanel;
import app.cards.TextPanel;
import listadapter.TutorialsAdapter;

/**
 * Shrinker outlines under the names the shimmer views and the transaction-info section use:
 * each checks its first argument, then builds the panel or the fragment's list adapter.
 */
public final class StringBuilderFormat {
    private StringBuilderFormat() {
    }

    public static TextPanel createView(Context context, String name, Context viewContext) {
        return app.format.StringBuilderFormat.createTextPanel(context, name, viewContext);
    }

    public static IconPanel createChecked(Context context, String name, Context viewContext) {
        return app.format.StringBuilderFormat.createIconPanel(context, name, viewContext);
    }

    public static <T> TutorialsAdapter<T> createAdapterChecked(Fragment fragment, String name) {
        return app.format.StringBuilderFormat.createAdapter(fragment, name);
    }
}
