/*
 * Creates the CalloutView for the callout row with margins x16, x0, x16 and x16, so only the
 * second side gets none. Each call builds a new view, and a null context throws first.
 */
package app.ui.fragmentlist;

import android.content.Context;

import app.ui.callout.CalloutView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SummaryRowFactory extends Lambda implements Function1 {

    public SummaryRowFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent calloutView = new CalloutView(context);
        Spacing spacing = Spacing.x16;
        calloutView.setMargins(spacing, Spacing.x0, spacing, spacing);
        return calloutView;
    }
}
