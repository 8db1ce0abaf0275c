package support;

import android.content.Context;

import app.cards.IconPanel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker outline of the shimmer factories: checks the argument (named by the second parameter)
 * and builds the icon panel the shimmer sits in.
 */
public final class StringBuilderFormat {
    private StringBuilderFormat() {
    }

    public static IconPanel createView(Context context, String name, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, name);
        return new IconPanel(viewContext);
    }
}
