/*
 * State update that the app bar offset listener runs. It compares the app bar's remaining scroll
 * range with the state's selected index and toggles hasFocus. touchState is called only when the
 * flag actually changes.
 */
package app.imagebase;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AppBarOffsetUpdater extends Lambda<Unit> implements Function1<SearchNavBar.State, Unit> {
    public final AppBarLayout $appBarLayout;
    public final SearchNavBar<SearchNavBar.State> $searchNavBar;
    public final int $verticalOffset;

    public AppBarOffsetUpdater(AppBarLayout appBarLayout, int i, SearchNavBar<SearchNavBar.State> searchNavBar) {
        super(1);
        this.$appBarLayout = appBarLayout;
        this.$verticalOffset = i;
        this.$searchNavBar = searchNavBar;
    }

    @Override // Function1
    public Unit invoke(SearchNavBar.State state) {
        apply(state);
        return Unit.INSTANCE;
    }

    public final void apply(SearchNavBar.State $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$state");
        // Remaining range is total range minus collapsed distance. Example: range 200 and offset
        // 150 give 50, which sets hasFocus when the index is 60. Range 200 and offset 100 give
        // 100, which clears an existing focus at index 60.
        int totalScroll = this.$appBarLayout.getTotalScrollRange() - this.$verticalOffset;
        boolean z = false;
        if (totalScroll < $receiver.getSelectedIndex() && !$receiver.getHasFocus()) {
            z = true;
        }
        if (z) {
            $receiver.setHasFocus(true);
            this.$searchNavBar.touchState();
        } else if (totalScroll > $receiver.getSelectedIndex() && $receiver.getHasFocus()) {
            $receiver.setHasFocus(false);
            this.$searchNavBar.touchState();
        }
    }
}
