/*
 * Shared listener for character-array changes that does nothing; it is the default onChange of the
 * OTP state.
 */
package app.pininput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpCharsListener extends Lambda<Unit> implements Function1<char[], Unit> {
    public static final NoOpCharsListener INSTANCE = new NoOpCharsListener();

    public NoOpCharsListener() {
        super(1);
    }

    @Override
    public Unit invoke(char[] cArr) {
        return Unit.INSTANCE;
    }
}
