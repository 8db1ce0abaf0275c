/*
 * Runs inside withState to show or hide the search area. It records the choice in isSearchShown,
 * starts a 150 ms AutoTransition on the nav-bar container, calls onHideCallback if set, then makes
 * the search container and the item row mutually exclusive.
 */
package app.imagebase;

import android.view.View;

import app.ui.view.StateRelativeLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.AutoTransition;

import kotlin.Unit;

public final class SearchVisibilityUpdate extends Lambda implements Function1 {
    public final boolean $hasShow;

    public final SearchNavBar this$0;

    @Override
    public Object invoke(Object p1) {
        SearchNavBar.State $this$state = (SearchNavBar.State) p1;
        $this$state.isSearchShown = this.$hasShow;
        StateRelativeLayout container = this.this$0.navBarContainer.view;
        Transition transition = new AutoTransition();
        SearchNavBar navBar = this.this$0;
        transition.setDuration(150L);
        transition.addListener(
            (SoftInputTransitionListener) navBar.animatorListenerLazy$delegate.getValue()
        );

        // This must come before the visibility changes, so the transition captures the starting
        // layout and animates them.
        TransitionManager.beginDelayedTransition(container, transition);

        // The callback runs for both showing and hiding.
        Function0 it = $this$state.onHideCallback;

        if (it != null) {
            it.invoke();
        }

        // For example, $hasShow true makes search VISIBLE and the menu GONE.
        this.this$0.searchBarContainer
            .setVisibility2(this.$hasShow ? View.VISIBLE : View.GONE);

        this.this$0.navBarMenuContainer
            .setVisibility2(this.$hasShow ? View.GONE : View.VISIBLE);

        return Unit.INSTANCE;
    }

    public SearchVisibilityUpdate(boolean $hasShow, SearchNavBar this$0) {
        super(1);
        this.$hasShow = $hasShow;
        this.this$0 = this$0;
    }
}
