/*
 * Builds a new CalloutView for the given context on each call. It passes Spacing.x16 as the first
 * three arguments of applyMargins and Spacing.x4 as the last, then returns the view as a
 * BaseComponent.
 */
package app.invoice.input;

import android.content.Context;

import app.ui.callout.CalloutView;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtendedFieldBuilderFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object input) {
        Context context = (Context)input;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent component = new CalloutView(context);
        Spacing spacing = Spacing.x16;
        component.applyMargins(spacing, spacing, spacing, Spacing.x4);
        return component;
    }

    public ExtendedFieldBuilderFactory() {
        super(1);
    }
}
