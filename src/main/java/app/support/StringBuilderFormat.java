package app.support;

import android.content.Context;

import layouts.ConstraintContainerLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker outline: null check of a parameter, then a new view.
 */
public final class StringBuilderFormat {
    private StringBuilderFormat() {
    }

    public static ConstraintContainerLayout newContainerView(Context checked, String name, Context context) {
        Intrinsics.checkNotNullParameter(checked, name);
        return new ConstraintContainerLayout(context);
    }
}
