/*
 * Wraps a no-argument callback so it can serve as a View click handler.
 */
package register;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickAdapter extends Lambda implements Function1 {
    private final Function0<Unit> onClick;

    public ClickAdapter(Function0<Unit> onClick) {
        super(1);
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object o) {
        // A non-null View is required, but only the wrapped callback runs.
        Intrinsics.checkNotNullParameter((View) o, "it");
        // The callback's result is discarded and Unit is always returned.
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
