/*
 * Creates a TextFieldWithUnit for the given context, applies spacing of x16, x20 and x16 to it,
 * then returns it.
 */
package withdrawbalance;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.input.TextFieldWithUnit;

public final class WithdrawSheetFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public WithdrawSheetFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        TextFieldWithUnit textFieldWithUnit = new TextFieldWithUnit((Context) o);
        // The mask 8 leaves the fourth spacing argument at its default.
        BaseComponent.applySpacing$default(textFieldWithUnit, Spacing.x16, Spacing.x20, Spacing.x16, null, 8, null);
        return textFieldWithUnit;
    }
}
