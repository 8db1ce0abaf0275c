/*
 * Builds a fresh ProductBlockView for each Context it is given, for use as a view factory.
 */
package app.pelbetec;

import android.content.Context;

import app.ui.components.ProductBlockView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreditsItemFactory extends Lambda implements Function1 {
    public CreditsItemFactory() {
        super(1);
    }

    @Override // fw.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a Context fails this cast; a null one fails the next check.
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new ProductBlockView(context);
    }
}
