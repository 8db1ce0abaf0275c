/*
 * Creates the plain TextField component for FormGenerator.createTextFieldItem from a non-null
 * Context. It passes Spacing.x16 as the first three applyMargins arguments and Spacing.x0 as the
 * last, and differs from PrefixedFieldFactory only in the component class.
 */
package app.form.generator;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.input.TextField;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextFieldFactory extends Lambda implements Function1 {

    public TextFieldFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent textField = new TextField(context);
        Spacing spacing = Spacing.x16;
        textField.applyMargins(spacing, spacing, spacing, Spacing.x0);
        return textField;
    }
}
