/*
 * Click callback that BalanceSummaryView installs when the row is not loading: it null-checks the
 * clicked View, then runs the onAction function of the captured ViewState and returns Unit.
 */
package checkout;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActionClickListener extends Lambda implements Function1 {
    public final BalanceSummaryView.ViewState state;

    public ActionClickListener(BalanceSummaryView.ViewState viewState) {
        super(1);
        this.state = viewState;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // onAction is read at click time, so a function assigned to the same state later still
        // takes effect.
        this.state.onAction.invoke();
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
