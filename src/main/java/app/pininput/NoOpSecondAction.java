/*
 * Shared do-nothing callback, the default onBackspace in PinInputView.State, so it can be invoked
 * without a null check. instance and INSTANCE are one object.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpSecondAction extends Lambda implements Function0 {
    public static final NoOpSecondAction instance = new NoOpSecondAction();
    public static final NoOpSecondAction INSTANCE = instance;

    public NoOpSecondAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
