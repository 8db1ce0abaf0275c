/*
 * The secondary action that NotVerifiedStateUpdater sets on the not-verified nudge: invoking it
 * looks up the fragment's navigation controller, passes it to the view model's attachNavigation
 * and returns Unit, with no tracking call.
 */
package app.home;

import androidx.fragment.app.Fragment;

import app.provider.NavControllerHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotVerifiedOpenAction extends Lambda implements Function0 {

    public final HomeSectionBuilder this$0;

    public final Fragment $fragment;

    public NotVerifiedOpenAction(HomeSectionBuilder homeSectionBuilder, Fragment fragment) {
        super(0);
        this.this$0 = homeSectionBuilder;
        this.$fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.this$0.viewModel.attachNavigation(NavControllerHelper.findNavController(this.$fragment));
        return Unit.INSTANCE;
    }
}
