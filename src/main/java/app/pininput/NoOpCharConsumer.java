/*
 * Shared do-nothing character callback that PinInputView holds as its own onChar until applyState
 * copies one from State.
 */
package app.pininput;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpCharConsumer extends Lambda implements Function1 {
    public static final NoOpCharConsumer instance = new NoOpCharConsumer();

    public NoOpCharConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Character) obj).charValue();
        return Unit.INSTANCE;
    }
}
