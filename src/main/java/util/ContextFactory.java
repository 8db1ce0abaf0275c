package util;

import android.content.Context;

import app.ui.components2.LargeButton;
import kotlin.jvm.internal.Intrinsics;

/** Shrinker outline: checks the context argument, then builds the button on it. */
public final class ContextFactory {
    private ContextFactory() {
    }

    public static LargeButton create(Context context, String name, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, name);
        return new LargeButton(viewContext);
    }
}
