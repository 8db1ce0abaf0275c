/*
 * Sets up the state of a prefixed text field. It first runs the wrapped plain text field
 * initializer on the same state, then sets the prefix text, clears bold, and applies the input
 * type value and AutoFormat type given at construction. FormGenerator builds it around a
 * TextFieldItemInitializer, and ApplyPrefixedFieldState runs it.
 */
package app.form.generator;

import app.ui.input.TextField;
import app.ui.input.TextFieldWithUnit;

import app.ui.toggle.AutoFormat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PrefixedFieldInitializer extends Lambda implements Function1 {
    public final AutoFormat.Type fieldAutoFormat;
    public final String fieldPrefix;
    public final int fieldInputType;
    public final Function1<TextField.TextFieldState, Unit> textFieldState;

    public PrefixedFieldInitializer(Function1<? super TextField.TextFieldState, Unit> function1, String str, int i, AutoFormat.Type autoFormat) {
        super(1);
        this.textFieldState = (Function1<TextField.TextFieldState, Unit>) function1;
        this.fieldPrefix = str;
        this.fieldInputType = i;
        this.fieldAutoFormat = autoFormat;
    }

    @Override
    public Object invoke(Object obj) {
        TextFieldWithUnit.TextFieldWithUnitState textFieldWithUnitState = (TextFieldWithUnit.TextFieldWithUnitState) obj;
        Intrinsics.checkNotNullParameter(textFieldWithUnitState, "$this$newItem");
        // The wrapped initializer runs first, so the lines below take precedence; both call
        // setTextColor, and FormGenerator passes them the same value.
        this.textFieldState.invoke(textFieldWithUnitState);
        textFieldWithUnitState.prefix.text = this.fieldPrefix;
        textFieldWithUnitState.bold = false;
        textFieldWithUnitState.setTextColor(this.fieldInputType);
        textFieldWithUnitState.setAutoFormat(this.fieldAutoFormat);
        return Unit.INSTANCE;
    }
}
