/*
 * Runs as the block that TextFieldWithUnit's focus listener hands to updateState on each focus
 * change, with the view's TextFieldWithUnitState as argument. It first reruns updatePrefix and
 * updateSuffix, so the unit boxes take their padding, margins and divider width from
 * getUnitSpacing again. Only after that does it call the state's onFocusChanged, if set, with the
 * view and the new focus flag.
 */
package app.ui.input;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FocusChangedUpdate extends Lambda<Unit> implements Function1<TextFieldWithUnit.TextFieldWithUnitState, Unit> {

    public final TextFieldWithUnit textFieldWithUnit;
    public final boolean hasFocus;

    public FocusChangedUpdate(TextFieldWithUnit textFieldWithUnit, boolean hasFocus) {
        super(1);
        this.textFieldWithUnit = textFieldWithUnit;
        this.hasFocus = hasFocus;
    }

    @Override
    public Unit invoke(TextFieldWithUnit.TextFieldWithUnitState textFieldWithUnitState) {
        Intrinsics.checkNotNullParameter(textFieldWithUnitState, "$this$state");
        this.textFieldWithUnit.updatePrefix(textFieldWithUnitState);
        this.textFieldWithUnit.updateSuffix(textFieldWithUnitState);

        Function2 onFocusChanged = textFieldWithUnitState.onFocusChanged;
        if (onFocusChanged != null) {
            onFocusChanged.invoke(this.textFieldWithUnit, this.hasFocus);
        }

        return Unit.INSTANCE;
    }
}
