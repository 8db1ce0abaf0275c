/*
 * Configures the overflow popup that MenuClickHandler builds. It sets the popup's items to the
 * overflow list and registers a MenuItemCallback as its select handler, so a chosen overflow item
 * takes the same route as an inline item click.
 */
package app.imagebase;

import app.navbar.NavBarItem;
import app.navbar.NavBarMenu;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class MoreMenuInitializer extends Lambda<Unit> implements Function1<NavBarMenu.NavBarMenuConfig, Unit> {
    public final List<NavBarItem> $moreNavBarMenu;
    public final SearchNavBar<SearchNavBar.State> $searchNavBar;
    public final SearchNavBar.State $state;

    public MoreMenuInitializer(List<NavBarItem> list, SearchNavBar<SearchNavBar.State> searchNavBar, SearchNavBar.State state) {
        super(1);
        this.$moreNavBarMenu = list;
        this.$searchNavBar = searchNavBar;
        this.$state = state;
    }

    @Override // Function1
    public Unit invoke(NavBarMenu.NavBarMenuConfig navBarMenuConfig) {
        apply(navBarMenuConfig);
        return Unit.INSTANCE;
    }

    public final void apply(NavBarMenu.NavBarMenuConfig $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$$receiver");
        $receiver.setItems(this.$moreNavBarMenu);
        // A new MenuItemCallback is created for each popup, capturing the state object, so
        // onItemClick is looked up again at each selection rather than fixed here.
        $receiver.onSelect(new MenuItemCallback(this.$searchNavBar, this.$state));
    }
}
