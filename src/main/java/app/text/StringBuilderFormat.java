package app.text;

import android.content.Context;

import app.cards.IconPanel;
import kotlin.jvm.internal.Intrinsics;

/** Shrinker outline: checks the context argument, then builds the icon panel on it. */
public final class StringBuilderFormat {
    private StringBuilderFormat() {
    }

    public static IconPanel create(Context context, String name, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, name);
        return new IconPanel(viewContext);
    }
}
