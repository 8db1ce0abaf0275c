/*
 * Shared do-nothing callback that PinInputView uses as its onBackspace until applyState replaces
 * it with the state's callback.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpResetAction extends Lambda implements Function0 {
    public static final NoOpResetAction instance = new NoOpResetAction();

    public NoOpResetAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
