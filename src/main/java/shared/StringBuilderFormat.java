/*
 * Builds a TextPanel on viewContext after checking that the separate context argument is non-null.
 * If that check fails, name is the parameter name it reports.
 */
package shared;

import android.content.Context;

import app.cards.TextPanel;

import kotlin.jvm.internal.Intrinsics;

/** Shrinker outline helper: checks the named context argument, then builds the view. */
public final class StringBuilderFormat {
    private StringBuilderFormat() {
    }

    public static TextPanel create(Context context, String name, Context viewContext) {
        // Throws before any view is made when context is null; viewContext itself is never
        // checked.
        Intrinsics.checkNotNullParameter(context, name);
        return new TextPanel(viewContext);
    }

    /**
     * The same steps as create.
     */
    public static TextPanel createChecked(Context context, String name, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, name);
        return new TextPanel(viewContext);
    }
}
