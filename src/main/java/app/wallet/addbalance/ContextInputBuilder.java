/*
 * Stateless factory that creates a new TextFieldWithUnit component for the given Context on each
 * call. It sets the component's margins and its horizontal and vertical spacing before returning
 * it.
 */
package app.wallet.addbalance;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.input.TextFieldWithUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextInputBuilder extends Lambda implements Function1 {
    public static final ContextInputBuilder INSTANCE = new ContextInputBuilder();

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "it");
        BaseComponent textFieldWithUnit = new TextFieldWithUnit(context);
        Spacing spacing = Spacing.x16;
        Spacing spacing2 = Spacing.x8;
        // The first three margin slots get x8, x16 and x8. The fourth slot is passed as null,
        // which leaves it to setMargins' default.
        BaseComponent.setMargins$default(textFieldWithUnit, spacing2, spacing, spacing2, null, 8, null);
        Spacing spacing3 = Spacing.x0;
        // Both horizontal and vertical spacing are zero, so the margins set above are the only
        // spacing this field adds.
        textFieldWithUnit.applyHorizontalVertical(spacing3, spacing3);
        return textFieldWithUnit;
    }

    public ContextInputBuilder() {
        super(1);
    }
}
