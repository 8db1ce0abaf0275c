package app.util;

import android.content.Context;

import app.ui.container.ContainerLayout;

import kotlin.jvm.internal.Intrinsics;

/** Shrinker outline helpers: a parameter check, then a constructor call. */
public final class Outlines {
    private Outlines() {
    }

    public static ContainerLayout create(Context context, String name, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, name);
        return new ContainerLayout(viewContext);
    }
}
