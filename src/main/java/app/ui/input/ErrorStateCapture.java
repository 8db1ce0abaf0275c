/*
 * A one-argument callback that copies an InputTextBoxState's error flag into the shared BooleanRef
 * it was built with, so the caller can read that flag after the callback runs.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorStateCapture extends Lambda implements Function1 {
    public final BooleanRef errorState;

    @Override
    public Object invoke(Object state) {
        this.errorState.element = ((InputTextBox.InputTextBoxState) state).error;
        return Unit.INSTANCE;
    }

    public ErrorStateCapture(BooleanRef errorState) {
        super(1);
        this.errorState = errorState;
    }
}
