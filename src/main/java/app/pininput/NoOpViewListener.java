/*
 * Shared click listener that does nothing; it is the default onResendClick of the OTP state, so
 * the resend link has a handler before one is set.
 */
package app.pininput;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpViewListener extends Lambda<Unit> implements Function1<View, Unit> {
    public static final NoOpViewListener INSTANCE = new NoOpViewListener();

    public NoOpViewListener() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        return Unit.INSTANCE;
    }
}
