/*
 * The default LayoutParams patch for PaddedRelativeView.addWithPatch: it casts its argument to
 * RelativeLayout.LayoutParams, requires it to be non-null and returns Unit, leaving the parameters
 * as they were.
 */
package app.ui.card;

import android.widget.RelativeLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NoOpRelativePatch extends Lambda implements Function1 {
    public static final NoOpRelativePatch instance = new NoOpRelativePatch();

    @Override
    public Object invoke(Object param) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) param;
        Intrinsics.checkNotNullParameter(lp, "$this$null");
        return Unit.INSTANCE;
    }

    public NoOpRelativePatch() {
        super(1);
    }
}
