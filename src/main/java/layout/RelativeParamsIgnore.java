/*
 * Singleton one-argument function for a RelativeLayout.LayoutParams receiver that makes no
 * changes: it only checks its argument and returns Unit, so it serves as an empty configuration
 * block.
 */
package layout;

import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RelativeParamsIgnore extends Lambda implements Function1 {
    public static final RelativeParamsIgnore INSTANCE = new RelativeParamsIgnore();

    @Override
    public Object invoke(Object params) {
        // The cast throws ClassCastException for any other argument type, and a null argument
        // fails the Kotlin null check before anything else runs.
        Intrinsics.checkNotNullParameter((RelativeLayout.LayoutParams) params, "$this$null");

        return Unit.INSTANCE;
    }

    public RelativeParamsIgnore() {
        super(1);
    }
}
