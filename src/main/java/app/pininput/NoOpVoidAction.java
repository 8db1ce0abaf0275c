/*
 * Shared do-nothing callback that PinInputView holds as onSubmit until applyState copies the
 * state's callback.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpVoidAction extends Lambda implements Function0 {
    public static final NoOpVoidAction instance = new NoOpVoidAction();

    public NoOpVoidAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
