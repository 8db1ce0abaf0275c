/*
 * Function from an Android Context to a new BorderedImageWithTextShimmer view; each call builds a
 * fresh instance and nothing is cached.
 */
package app.ui.builders;

import android.content.Context;

import app.ui.components.BorderedImageWithTextShimmer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContextItemFactory extends Lambda implements Function1 {

    public ContextItemFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object context) {
        // Casting null succeeds, so a null context reaches this check and fails it.
        Intrinsics.checkNotNullParameter((Context) context, "context");
        return new BorderedImageWithTextShimmer((Context) context);
    }
}
