/*
 * On a click, records a reload click for analytics, tagged with the current callout route's name,
 * then restarts the session countdown.
 */
package app.transaction.status;

import android.view.View;

import app.tracking.route.ScreenRoute;
import app.transaction4.ErrorAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracking.TrackingHost;
import kotlin.Unit;

public final class ExtendSessionClickListener extends Lambda implements Function1 {
    public final FragmentBinder this$0;

    public ExtendSessionClickListener(FragmentBinder fragmentBinder) {
        super(1);
        this.this$0 = fragmentBinder;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        AccountSessionViewModel accountSessionViewModel = this.this$0.viewModel;
        ErrorAction.ReloadAction reloadAction = ErrorAction.ReloadAction.INSTANCE;
        ScreenRoute value = accountSessionViewModel.getExternalDataSource().getCalloutData().getValue();
        // When there is no callout route, or the route has no name, the click is tracked with an
        // empty string rather than skipped.
        String name = value == null ? null : value.getName();
        TrackingHost.TrackingClickHelper.trackClick(accountSessionViewModel, reloadAction, name == null ? "" : name);
        // refreshSession(true) sets the countdown target to now plus timeoutMillis, adds one to
        // the reset count and emits true. With a 600000 ms timeout at time T, the new target is T
        // + 600000.
        this.this$0.viewModel.refreshSession(true);
        return Unit.INSTANCE;
    }
}
