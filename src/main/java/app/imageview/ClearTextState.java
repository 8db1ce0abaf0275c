/*
 * Resets a text state's cached bold value to null, so the next TextHasActionCheck falls back to
 * linkifyEnabled and the span scan; StatefulTextView.clearText passes the shared instance to
 * consumeState.
 */
package app.imageview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearTextState extends Lambda implements Function1 {
    public static final ClearTextState instance = new ClearTextState();

    @Override
    public final Object invoke(Object o) {

        StatefulTextView.TextState state = (StatefulTextView.TextState) o;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        state.bold = null;
        return Unit.INSTANCE;
    }

    public ClearTextState() {
        super(1);
    }
}
