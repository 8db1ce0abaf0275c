/*
 * Sets the nav bar state's hasFocus flag to match whether the list has scrolled past the nav bar's
 * minimum height. touchState is called only on an actual change, so repeated scroll events with
 * the same result leave the state untouched.
 */
package app.imagebase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ScrollStyleUpdater extends Lambda<Unit> implements Function1<SearchNavBar.State, Unit> {
    public final boolean $isAbleToAnimateChangeStyle;
    public final SearchNavBar<SearchNavBar.State> $searchNavBar;

    public ScrollStyleUpdater(boolean z, SearchNavBar<SearchNavBar.State> searchNavBar) {
        super(1);
        this.$isAbleToAnimateChangeStyle = z;
        this.$searchNavBar = searchNavBar;
    }

    @Override // Function1
    public Unit invoke(SearchNavBar.State state) {
        apply(state);
        return Unit.INSTANCE;
    }

    public final void apply(SearchNavBar.State $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$state");
        boolean z = false;
        // Scrolled past with hasFocus false sets it to true, and not past with hasFocus true
        // clears it. The other two combinations leave the state alone.
        if (this.$isAbleToAnimateChangeStyle && !$receiver.getHasFocus()) {
            z = true;
        }
        if (z) {
            $receiver.setHasFocus(true);
            this.$searchNavBar.touchState();
        } else if (!this.$isAbleToAnimateChangeStyle && $receiver.getHasFocus()) {
            $receiver.setHasFocus(false);
            this.$searchNavBar.touchState();
        }
    }
}
