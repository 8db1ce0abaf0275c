/*
 * The primary action that NotVerifiedStateUpdater sets on the not-verified nudge: invoking it
 * first records the nudge click, then passes the fragment itself, not a navigation controller, to
 * the view model's initNavigation.
 */
package app.home;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotVerifiedResetAction extends Lambda implements Function0 {

    public final HomeSectionBuilder this$0;

    public final Fragment $fragment;

    public NotVerifiedResetAction(HomeSectionBuilder homeSectionBuilder, Fragment fragment) {
        super(0);
        this.this$0 = homeSectionBuilder;
        this.$fragment = fragment;
    }

    @Override
    public Object invoke() {
        this.this$0.viewModel.trackNudgeClick();
        this.this$0.viewModel.initNavigation(this.$fragment);
        return Unit.INSTANCE;
    }
}
