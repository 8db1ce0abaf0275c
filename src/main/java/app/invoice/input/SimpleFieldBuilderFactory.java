/*
 * Creates a SingleActionView for the given context, with ContextBinderFunction.INSTANCE as its
 * second constructor argument. It then applies Spacing.x16 to both arguments of
 * applyHorizontalVertical. A new view is returned on every invoke, and a null context throws
 * first.
 */
package app.invoice.input;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import v4.SingleActionView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleFieldBuilderFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object input) {
        Context context = (Context)input;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent component = new SingleActionView(context, ContextBinderFunction.INSTANCE);
        Spacing spacing = Spacing.x16;
        component.applyHorizontalVertical(spacing, spacing);
        return component;
    }

    public SimpleFieldBuilderFactory() {
        super(1);
    }
}
