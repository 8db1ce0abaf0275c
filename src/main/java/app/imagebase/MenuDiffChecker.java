/*
 * Decides whether the nav bar menu needs rebuilding. It sets the shared BooleanRef when the back
 * button style or the item list differs from what was last applied. When items differ, it copies
 * them into pendingItems.
 */
package app.imagebase;

import app.navbar.NavBarContainer;
import app.navbar.NavBarItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class MenuDiffChecker extends Lambda<Unit> implements Function1<SearchNavBar.State, Unit> {
    public final BooleanRef $hasDiffMenu;

    public MenuDiffChecker(BooleanRef booleanRef) {
        super(1);
        this.$hasDiffMenu = booleanRef;
    }

    @Override // Function1
    public Unit invoke(SearchNavBar.State state) {
        apply(state);
        return Unit.INSTANCE;
    }

    public final void apply(SearchNavBar.State $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$state");
        // While focused, the expected back style is null; otherwise it is the action button style.
        // A mismatch only marks a diff and leaves pendingItems untouched.
        NavBarContainer.NavBarOption navBarOption = null;
        if (!$receiver.getHasFocus()) {
            navBarOption = $receiver.getActionButtonStyle();
        }
        if (!Intrinsics.areEqual($receiver.getBackButtonStyle(), navBarOption)) {
            this.$hasDiffMenu.element = true;
        } else if ((!$receiver.getPendingItems().isEmpty() || $receiver.getItems().size() <= 0)
                && $receiver.getPendingItems().size() == $receiver.getItems().size()) {
            if ($receiver.getPendingItems().size() == $receiver.getItems().size()) {
                BooleanRef booleanRef = this.$hasDiffMenu;
                int index = 0;
                for (NavBarItem item : $receiver.getItems()) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    // Uses equals at each position. For example, pending [a,b] and items [a,c]
                    // mismatch at index 1, set the flag and replace pendingItems with items.
                    if (!Intrinsics.areEqual($receiver.getPendingItems().get(index), item)) {
                        booleanRef.element = true;
                        $receiver.setPendingItems($receiver.getItems());
                    }
                    index = nextIndex;
                }
            }
        } else {
            $receiver.setPendingItems($receiver.getItems());
            this.$hasDiffMenu.element = true;
        }
    }
}
