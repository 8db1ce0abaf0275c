/*
 * A callback whose result goes into a shared boolean holder that other code can read after the
 * call.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** Reads whether the input box has focus into the given holder. */
public final class FocusStateReader extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Ref.BooleanRef hasFocus;

    public FocusStateReader(Ref.BooleanRef hasFocus) {
        super(1);
        this.hasFocus = hasFocus;
    }

    @Override
    public Unit invoke(Object state) {
        // Any other state type, null included, fails the instanceof check and gives false; each
        // call overwrites the previous value.
        hasFocus.element = state instanceof InputTextBox.InputTextBoxState && ((InputTextBox.InputTextBoxState) state).focused;
        return Unit.INSTANCE;
    }
}
