/*
 * The default LayoutParams patch for PaddedLinearView.addWithPatch: it casts its argument to
 * LinearLayout.LayoutParams, requires it to be non-null and returns Unit without changing it.
 */
package app.ui.card;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class NoOpLinearPatch extends Lambda implements Function1 {
    public static final NoOpLinearPatch instance = new NoOpLinearPatch();

    @Override
    public Object invoke(Object param) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) param;
        Intrinsics.checkNotNullParameter(lp, "$this$null");
        return Unit.INSTANCE;
    }

    public NoOpLinearPatch() {
        super(1);
    }
}
