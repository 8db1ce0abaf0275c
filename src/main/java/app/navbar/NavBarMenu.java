/*
 * Builds a PopupMenu anchored to a view from items that a caller-supplied function puts into a
 * fresh Builder. The constructor adds each item with a non-empty title to the menu in group 1,
 * using its itemId and its list position, and records it in itemsByTitle. Clicks are routed to a
 * ListenerDispatcher that holds this menu and the builder. Popup reads the recorded items and
 * shows the menu.
 */
package app.navbar;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.dispatch.ListenerDispatcher;
import app.exception.SourcedException;
import app.theme.ThemeState;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class NavBarMenu {
    public final HashMap<String, NavBarItem> itemsByTitle = new HashMap<>();

    public final PopupMenu menuHelper;

    public NavBarMenu(View anchor, Function1<? super Builder, Unit> builderInit) {
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        this.menuHelper = popupMenu;
        Builder sizeBuilder = new Builder();
        builderInit.invoke(sizeBuilder);
        Iterator<NavBarItem> iterator = sizeBuilder.items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // The order is the list position even when earlier items were skipped: for titles "A",
            // "", "B", A gets order 0 and B gets order 2.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            NavBarItem item = (NavBarItem) next;
            String itemTitle = item.getTitle();

            // An empty title throws only when ThemeState.enabled is set; otherwise that item is
            // left out of both the menu and the map.
            if (itemTitle.length() == 0) {
                if (ThemeState.enabled) {
                    throw new SourcedException("NavBarMenu: menu title cannot be empty", null, 2);
                }
            } else {
                // A repeated title replaces the earlier map entry, but both items are still added
                // to the menu.
                this.itemsByTitle.put(itemTitle, item);
                popupMenu.getMenu().add(1, item.itemId, index, itemTitle);
            }
            index = nextIndex;
        }
        popupMenu.setOnMenuItemClickListener(new ListenerDispatcher(this, sizeBuilder, 1));
    }

    public static final class Builder extends NavBarMenuConfig {
        public Function1<? super NavBarItem, Unit> onSelect;
        /**
         * Without a setItems call the menu is built empty.
         */
        public List<NavBarItem> items = kotlin.collections.EmptyList.INSTANCE;

        @Override
        public void setItems(List<NavBarItem> items) {
            this.items = items;
        }

        @Override
        public void onSelect(Function1<? super NavBarItem, Unit> onSelect) {
            this.onSelect = onSelect;
        }
    }

    /** The menu's contents as the overflow menus fill them in: the items and the selection callback. */
    public abstract static class NavBarMenuConfig {
        public abstract void setItems(List<NavBarItem> items);

        public abstract void onSelect(Function1<? super NavBarItem, Unit> onSelect);
    }

    /** The popup under the name the overflow icon shows it by. */
    public Popup getPopup() {
        return new Popup();
    }

    public final class Popup {
        /** The items shown (those with a title). */
        public List<NavBarItem> getItems() {
            // Returns one item per distinct title, in HashMap order rather than the builder's list
            // order.
            return new java.util.ArrayList<>(itemsByTitle.values());
        }

        public void show() {
            menuHelper.show();
        }
    }
}
