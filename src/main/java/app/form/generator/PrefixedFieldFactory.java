/*
 * Creates the TextFieldWithUnit component for the prefixed items built by
 * FormGenerator.createPrefixedFieldItem. It passes Spacing.x16 as the first three applyMargins
 * arguments and Spacing.x0 as the last, then returns the component.
 */
package app.form.generator;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.input.TextFieldWithUnit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrefixedFieldFactory extends Lambda implements Function1 {

    public PrefixedFieldFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent textFieldWithUnit = new TextFieldWithUnit(context);
        Spacing spacing = Spacing.x16;
        textFieldWithUnit.applyMargins(spacing, spacing, spacing, Spacing.x0);
        return textFieldWithUnit;
    }
}
