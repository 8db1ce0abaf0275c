/*
 * The block that TextFieldWithUnit's text listener hands to updateState for each text change. It
 * passes the view and the new text to the state's onTextChanged and does nothing more. When
 * onTextChanged is null the change is dropped, and the state's own text and the unit boxes stay
 * untouched either way.
 */
package app.ui.input;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextValueUpdate extends Lambda<Unit> implements Function1<TextFieldWithUnit.TextFieldWithUnitState, Unit> {

    public final TextFieldWithUnit textFieldWithUnit;
    public final String value;

    public TextValueUpdate(TextFieldWithUnit textFieldWithUnit, String value) {
        super(1);
        this.textFieldWithUnit = textFieldWithUnit;
        this.value = value;
    }

    @Override
    public Unit invoke(TextFieldWithUnit.TextFieldWithUnitState textFieldWithUnitState) {
        Intrinsics.checkNotNullParameter(textFieldWithUnitState, "$this$state");
        Function2 onTextChanged = textFieldWithUnitState.onTextChanged;
        if (onTextChanged != null) {
            onTextChanged.invoke(this.textFieldWithUnit, this.value);
        }

        return Unit.INSTANCE;
    }
}
