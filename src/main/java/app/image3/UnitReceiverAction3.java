/*
 * Supplies a stateless one-argument function over a DrawableOptions receiver that does nothing but
 * return Unit.
 */
package app.image3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitReceiverAction3 extends Lambda implements Function1 {
    /**
     * Invoke keeps no state, so a single shared instance serves all callers.
     */
    public static final UnitReceiverAction3 INSTANCE = new UnitReceiverAction3();

    @Override
    public Object invoke(Object obj) {
        DrawableOptions drawableOptions = (DrawableOptions) obj;
        // A null receiver throws here; any other receiver passes unchanged.
        Intrinsics.checkNotNullParameter(drawableOptions, "$this$null");
        return Unit.INSTANCE;
    }

    public UnitReceiverAction3() {
        super(1);
    }
}
