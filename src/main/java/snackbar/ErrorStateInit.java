/*
 * Builder block that holds one message captured at construction. When run on a non-null
 * SnackbarMessage.Builder, it sets that message and switches the colors to the ERROR tone, which
 * replaces the NEUTRAL default the Builder constructor sets.
 */
package snackbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Builder block that sets the message and the error tone.
 * **/
public final class ErrorStateInit extends Lambda implements Function1 {
    /**
     * The same captured text is passed to setMessage on every invocation, so one instance can
     * configure several builders.
     */
    public final CharSequence text;

    @Override
    public Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((SnackbarMessage.Builder) receiver, "$this$$receiver");
        ((SnackbarMessage.Builder) receiver).setMessage(text);
        ((SnackbarMessage.Builder) receiver).setColors(SnackbarMessage.Tone.ERROR);
        return Unit.INSTANCE;
    }

    public ErrorStateInit(CharSequence text) {
        super(1);

        this.text = text;
    }
}
