/*
 * Copies one NavBarItem's display settings into a badged nav bar item's state: label, icon, hint
 * flag, label visibility and icon-only flag. The item's id is passed to setLabelRes, so that id is
 * what the state uses as its label resource.
 */
package app.imagebase;

import app.navbar.NavBarItem;
import app.navbar.BadgedNavBarItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MenuItemBinder extends Lambda<Unit> implements Function1<BadgedNavBarItem.State, Unit> {
    public final NavBarItem $menu;

    public MenuItemBinder(NavBarItem navBarItem) {
        super(1);
        this.$menu = navBarItem;
    }

    @Override // Function1
    public Unit invoke(BadgedNavBarItem.State state) {
        apply(state);
        return Unit.INSTANCE;
    }

    public final void apply(BadgedNavBarItem.State $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$null");
        $receiver.setLabelRes(this.$menu.getItemId());
        $receiver.setIconView(this.$menu.getIcon());
        this.$menu.getTitle();
        $receiver.setShowHint(this.$menu.getShouldShowHint());
        $receiver.getLabelState().setVisibility(this.$menu.getLabelVisibility());
        $receiver.setIconOnly(this.$menu.getIconOnly());
    }
}
