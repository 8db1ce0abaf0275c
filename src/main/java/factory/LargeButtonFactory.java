package factory;

import android.content.Context;

import app.ui.components2.LargeButton;

import kotlin.jvm.internal.Intrinsics;

/** Shrinker outline helper: checks the named context argument, then builds the view. */
public final class LargeButtonFactory {
    private LargeButtonFactory() {
    }

    public static LargeButton create(Context context, String name, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, name);
        return new LargeButton(viewContext);
    }
}
