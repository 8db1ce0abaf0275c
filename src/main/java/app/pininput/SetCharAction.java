/*
 * State mutation created by PinInputView's text watcher for each accepted digit. It stores the
 * digit as currentChar and clears error, so typing a new digit always removes an error mark.
 */
package app.pininput;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SetCharAction extends Lambda implements Function1 {
    public final char digit;

    public SetCharAction(char digit) {
        super(1);
        this.digit = digit;
    }

    @Override
    public final Object invoke(Object obj) {
        PinInputView.State state = (PinInputView.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        state.error = false;
        state.currentChar = digit;
        return Unit.INSTANCE;
    }
}
