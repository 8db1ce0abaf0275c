/*
 * Applies a fixed menu list and click forwarding to a NavBarView.State. The items are assigned
 * directly, and each item click goes through NavBarMenuClick, which calls the stored listener
 * without passing which item was clicked.
 */
package app.notification4;

import java.util.List;

import app.navbar.NavBarItem;
import app.navbar.NavBarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Binds the navigation bar menu items and their click handler. */
public final class NavBarMenuBind extends Lambda implements Function1 {
    public final List<NavBarItem> navBarMenu;
    /**
     * May be null; NavBarMenuClick checks it before calling.
     */
    public final Function0<Unit> navBarMenuClickListener;

    @Override
    public Object invoke(Object state) {
        NavBarView.State navBarState = (NavBarView.State) state;
        List<NavBarItem> menu = navBarMenu;
        navBarState.items = menu;
        navBarState.onItemClick = new NavBarMenuClick(navBarMenuClickListener);
        return Unit.INSTANCE;
    }

    public NavBarMenuBind(List<NavBarItem> menu, Function0<Unit> listener) {
        super(1);
        this.navBarMenu = menu;
        this.navBarMenuClickListener = listener;
    }
}
