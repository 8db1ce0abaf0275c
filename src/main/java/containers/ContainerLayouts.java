/*
 * Builds container views after a Kotlin non-null parameter check. Each factory checks its first
 * argument under the given name, then builds the view with the separate context argument.
 */
package containers;

import android.content.Context;

import app.ui.card.PaddedRelativeView;
import kotlin.jvm.internal.Intrinsics;
import layouts.ConstraintContainerLayout;

/**
 * Shrinker outlines: null check of a parameter, then a new container.
 */
public final class ContainerLayouts {
    private ContainerLayouts() {
    }

    public static ConstraintContainerLayout newConstraintContainerLayout(Context checked, String name, Context context) {
        // A null checked argument throws a NullPointerException that carries name, and no view is
        // created. The view always uses context, even when it is a different object from checked.
        Intrinsics.checkNotNullParameter(checked, name);
        return new ConstraintContainerLayout(context);
    }

    public static PaddedRelativeView newRelativeContainerLayout(Context checked, String name, Context context) {
        Intrinsics.checkNotNullParameter(checked, name);
        return new PaddedRelativeView(context);
    }
}
