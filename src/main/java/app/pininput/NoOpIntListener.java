/*
 * Shared listener for integer events that does nothing; it is the default onSecond of the OTP
 * state.
 */
package app.pininput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpIntListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpIntListener INSTANCE = new NoOpIntListener();

    public NoOpIntListener() {
        super(1);
    }

    @Override
    public Unit invoke(Integer num) {
        // Unboxing means a null Integer throws here, before the empty int overload runs.
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
    }
}
