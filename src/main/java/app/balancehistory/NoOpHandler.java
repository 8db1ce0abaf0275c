/*
 * A one-argument callback that ignores its argument and returns Unit, for places that need a
 * handler but have nothing to do.
 */
package app.balancehistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpHandler extends Lambda implements Function1 {
    public static final NoOpHandler instance = new NoOpHandler();

    public NoOpHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
