/*
 * Click handler that NominalItemView.applyState installs only for an enabled State. On each click
 * it forwards the clicked view to that State's onClick.
 */
package ui.shimmer;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickListener extends Lambda implements Function1 {
    public final NominalItemView.State $state;

    public ClickListener(NominalItemView.State state) {
        super(1);
        this.$state = state;
    }

    @Override
    public Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "view");
        // onClick is read when the click happens, not when the listener is made, so setting it
        // later on the same State takes effect; when it is null, the click does nothing.
        Function1 onClick = this.$state.onClick;
        if (onClick != null) {
            onClick.invoke(view);
        }
        return Unit.INSTANCE;
    }
}
