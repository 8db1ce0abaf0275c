/*
 * Shared do-nothing callback, the default onSubmit in PinInputView.State. instance and INSTANCE
 * refer to the same object.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpFirstAction extends Lambda implements Function0 {
    public static final NoOpFirstAction instance = new NoOpFirstAction();
    public static final NoOpFirstAction INSTANCE = instance;

    public NoOpFirstAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
