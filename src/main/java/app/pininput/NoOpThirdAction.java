/*
 * Shared do-nothing callback, the default onFocused in PinInputView.State, invoked by
 * FocusStateAction when the field gains focus.
 */
package app.pininput;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpThirdAction extends Lambda implements Function0 {
    public static final NoOpThirdAction instance = new NoOpThirdAction();

    public NoOpThirdAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
