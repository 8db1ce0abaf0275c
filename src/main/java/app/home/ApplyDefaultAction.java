/*
 * A no-argument callback that, when invoked, first sends a tracking event built from
 * TrackingLabel.Transaction and the historyHome route, then asks the view model to navigate to the
 * wallet; it keeps the builder whose view model it uses and the fragment it navigates from.
 */
package app.home;

import androidx.fragment.app.Fragment;

import app.provider.NavControllerHelper;
import app.tracking.route.ScreenRoutes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import tracking.label.TrackingLabel;

public final class ApplyDefaultAction extends Lambda implements Function0 {

    public final HomeSectionBuilder this$0;

    public final Fragment $fragment;

    public ApplyDefaultAction(HomeSectionBuilder homeSectionBuilder, Fragment fragment) {
        super(0);
        this.this$0 = homeSectionBuilder;
        this.$fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.this$0.viewModel.trackEvent(TrackingLabel.Transaction.INSTANCE, ScreenRoutes.historyHome.getRoute());
        // The navigation controller is looked up from the fragment each time invoke runs, not at
        // construction, so it matches the fragment's state when the callback fires.
        this.this$0.viewModel.navigateToWallet(NavControllerHelper.findNavController(this.$fragment));
        return Unit.INSTANCE;
    }
}
