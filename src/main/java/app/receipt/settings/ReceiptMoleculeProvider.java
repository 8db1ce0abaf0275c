/*
 * Builds a list cell around a new TextField on the given context, using the same spacing as
 * ReceiptMoleculeFactory: x16 as the second layout argument, then x16 and x0 through
 * applyHorizontalVertical. No state is kept, so every call returns a fresh field.
 */
package app.receipt.settings;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.input.TextField;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptMoleculeProvider extends Lambda implements Function1 {
    public static final ReceiptMoleculeProvider INSTANCE = new ReceiptMoleculeProvider();

    public ReceiptMoleculeProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context it = (Context) o;
        // A null context fails here before any view is created.
        Intrinsics.checkNotNullParameter(it, "it");
        BaseComponent textField = new TextField(it);
        Spacing x16 = Spacing.x16;
        // mask 13 leaves every optional argument at its default except the second one
        BaseComponent.setLayout(textField, null, x16, null, null, 13, null);
        textField.applyHorizontalVertical(x16, Spacing.x0);
        return textField;
    }
}
