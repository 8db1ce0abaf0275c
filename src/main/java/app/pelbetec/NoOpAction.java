/*
 * Shared one-argument action that ignores its argument and returns Unit, for places that need a
 * callback but have nothing to do.
 */
package app.pelbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(1);
    }

    @Override // fw.Function1
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
