/*
 * Creates a new TextField for the given context on each invoke, applies Spacing.x16 to both
 * arguments of applyHorizontalVertical and returns it. The context is checked first, so a null
 * context throws before the field is made.
 */
package app.invoice.input;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.input.TextField;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleTextBuilderFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object input) {
        Context context = (Context)input;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent component = new TextField(context);
        Spacing spacing = Spacing.x16;
        component.applyHorizontalVertical(spacing, spacing);
        return component;
    }

    public SimpleTextBuilderFactory() {
        super(1);
    }
}
