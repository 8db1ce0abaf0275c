/*
 * Selection callback for the overflow popup, attached by MoreMenuInitializer. It forwards the
 * chosen NavBarItem to the state's onItemClick, the same callback a regular item click uses, so
 * overflow and inline items reach one handler. When no callback is set, the selection is ignored.
 */
package app.imagebase;

import app.navbar.NavBarItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MenuItemCallback extends Lambda<Unit> implements Function1<NavBarItem, Unit> {
    public final SearchNavBar<SearchNavBar.State> $searchNavBar;
    public final SearchNavBar.State $state;

    public MenuItemCallback(SearchNavBar<SearchNavBar.State> searchNavBar, SearchNavBar.State state) {
        super(1);
        this.$searchNavBar = searchNavBar;
        this.$state = state;
    }

    @Override // Function1
    public Unit invoke(NavBarItem navBarItem) {
        apply(navBarItem);
        return Unit.INSTANCE;
    }

    public final void apply(NavBarItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<? super NavBarItem, Unit> onItemClick = this.$state.getOnItemClick();
        if (onItemClick != null) {
            onItemClick.invoke(it);
        }
    }
}
