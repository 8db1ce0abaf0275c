/*
 * Creates a fresh TextAreaBlock for the given context on each invoke and applies Spacing.x16 and
 * Spacing.x4 through applyHorizontalVertical before returning it. A null context throws before any
 * view is built.
 */
package app.invoice.input;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.input.TextAreaBlock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BasicFieldBuilderFactory extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object input) {
        Context context = (Context)input;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent component = new TextAreaBlock(context);
        component.applyHorizontalVertical(Spacing.x16, Spacing.x4);
        return component;
    }

    public BasicFieldBuilderFactory() {
        super(1);
    }
}
