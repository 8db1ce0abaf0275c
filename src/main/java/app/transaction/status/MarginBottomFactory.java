/*
 * Creates a CalloutView for the given context and sets its spacing to x16, x12 and x16, then to
 * the spacing captured at construction. Only that last value varies between callers.
 */
package app.transaction.status;

import android.content.Context;

import app.ui.callout.CalloutView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MarginBottomFactory extends Lambda implements Function1 {
    public final Spacing $marginBottom$inlined;

    public MarginBottomFactory(Spacing spacing) {
        super(1);
        this.$marginBottom$inlined = spacing;
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent calloutView = new CalloutView(context);
        Spacing spacing = Spacing.x16;
        // The captured spacing fills the last parameter; the other three are fixed.
        calloutView.setSpacing(spacing, Spacing.x12, spacing, this.$marginBottom$inlined);
        return calloutView;
    }
}
