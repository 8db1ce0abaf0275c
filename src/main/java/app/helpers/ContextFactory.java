package app.helpers;

import android.content.Context;

import app.ui.components2.LargeButton;

import kotlin.jvm.internal.Intrinsics;

/** Shared helper the shrinker outlined: checks the context argument (named name), then makes a large button. */
public final class ContextFactory {
    private ContextFactory() {
    }

    public static LargeButton create(Context context, String name, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, name);
        return new LargeButton(viewContext);
    }
}
