package app.factory;

import android.content.Context;

import app.cards.TitlePanel;
import kotlin.jvm.internal.Intrinsics;

/** Shrinker outline: checks the context argument, then builds the title panel on it. */
public final class ContextFactory {
    private ContextFactory() {
    }

    public static TitlePanel create(Context context, String name, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, name);
        return new TitlePanel(viewContext);
    }
}
