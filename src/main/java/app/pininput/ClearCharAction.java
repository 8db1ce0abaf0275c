/*
 * Shared state mutation for PinInputView that marks the cell empty. It clears the error flag and
 * sets currentChar to '\0', which applyState treats as no digit. PinInputView's text watcher
 * applies it when the text becomes empty.
 */
package app.pininput;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearCharAction extends Lambda implements Function1 {
    public static final ClearCharAction instance = new ClearCharAction();

    public ClearCharAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PinInputView.State state = (PinInputView.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        state.error = false;
        state.currentChar = '\0';
        return Unit.INSTANCE;
    }
}
