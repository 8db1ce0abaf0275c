/*
 * Shared state mutation for PinInputView that clears only the error flag and leaves the stored
 * digit as it is. The backspace listener applies it before deleting, so the field stops showing
 * the error border.
 */
package app.pininput;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearErrorAction extends Lambda implements Function1 {
    public static final ClearErrorAction instance = new ClearErrorAction();

    public ClearErrorAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PinInputView.State state = (PinInputView.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        state.error = false;
        return Unit.INSTANCE;
    }
}
