/*
 * Click handler for one nav bar menu item. For the overflow icon, it builds a NavBarMenu popup
 * anchored on the clicked view and passes it a MoreMenuInitializer holding the overflow items, the
 * nav bar and the state. For a regular item, it passes the item straight to the state's
 * onItemClick.
 */
package app.imagebase;

import android.view.View;

import app.navbar.NavBarItem;
import app.navbar.NavBarMenu;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public final class MenuClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final boolean $moreIcon;
    public final List<NavBarItem> $moreNavBarMenu;
    public final NavBarItem $menu;
    public final SearchNavBar<SearchNavBar.State> $searchNavBar;
    public final SearchNavBar.State $state;

    public MenuClickHandler(NavBarItem navBarItem, SearchNavBar<SearchNavBar.State> searchNavBar, SearchNavBar.State state, boolean z, List<NavBarItem> list) {
        super(1);
        this.$menu = navBarItem;
        this.$searchNavBar = searchNavBar;
        this.$state = state;
        this.$moreIcon = z;
        this.$moreNavBarMenu = list;
    }

    @Override // Function1
    public Unit invoke(View view) {
        apply(view);
        return Unit.INSTANCE;
    }

    public final void apply(View view) {
        Function1<? super NavBarItem, Unit> onItemClick;
        Intrinsics.checkNotNullParameter(view, "view");
        // Throws NullPointerException when no menu item was bound, even on the overflow path,
        // which does not use the item.
        Objects.requireNonNull(this.$menu);
        if (this.$moreIcon) {
            NavBarMenu navBarMenu = new NavBarMenu(view, new MoreMenuInitializer(this.$moreNavBarMenu, this.$searchNavBar, this.$state));
            // The popup is shown only when it has items, so an empty overflow list makes the click
            // do nothing.
            if (navBarMenu.getPopup().getItems().size() > 0) {
                navBarMenu.getPopup().show();
                return;
            }
            return;
        }
        // onItemClick is read at click time from the captured state, so a callback set after this
        // handler was created is still used. A null callback ignores the click.
        onItemClick = this.$state.getOnItemClick();
        if (onItemClick != null) {
            onItemClick.invoke(this.$menu);
        }
    }
}
