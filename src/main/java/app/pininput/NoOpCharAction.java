/*
 * Shared do-nothing callback, the default onChar in PinInputView.State. It only unboxes its
 * argument, so a non-Character argument throws.
 */
package app.pininput;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpCharAction extends Lambda implements Function1 {
    public static final NoOpCharAction instance = new NoOpCharAction();

    public NoOpCharAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Character) obj).charValue();
        return Unit.INSTANCE;
    }
}
