/*
 * Given a Context, builds a CalloutView, applies margins of x16, x16, x16 and x0, and returns it
 * as a BaseComponent.
 */
package app.wallet.ui;

import android.content.Context;

import app.ui.callout.CalloutView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShadowSectionFactory extends Lambda implements Function1 {

    public ShadowSectionFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context throws here instead of reaching the CalloutView constructor.
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent calloutView = new CalloutView(context);
        Spacing spacing = Spacing.x16;
        calloutView.applyMargins(spacing, spacing, spacing, Spacing.x0);
        return calloutView;
    }
}
