/*
 * Describes one navigation-bar entry, configured by a builder block that runs inside the
 * constructor and sets the title, icon, id and display flags. title and icon stay unset until the
 * block assigns them, and their getters throw if read before that. equals, hashCode and toString
 * all go through those getters. Equality and hashing use only the icon, itemId and title, so two
 * items that differ only in hint, label visibility or iconOnly compare equal.
 */
package app.navbar;

import app.notification4.NotificationRefreshMenuBuilder;

import image.model.ImageSource;

public final class NavBarItem {
    public String title;
    public ImageSource icon;
    /**
     * Stays -1 unless the builder block assigns an id.
     */
    public int itemId = -1;

    // How the bar shows the item: a hint badge, the label's visibility (View.GONE hides it) and
    // icon-only (a check circle instead of the label).
    public boolean shouldShowHint;
    public int labelVisibility = android.view.View.GONE;
    public boolean iconOnly;

    public final int getItemId() {
        return itemId;
    }

    public final boolean getShouldShowHint() {
        return shouldShowHint;
    }

    public final int getLabelVisibility() {
        return labelVisibility;
    }

    public final boolean getIconOnly() {
        return iconOnly;
    }

    /**
     * Only a NotificationRefreshMenuBuilder block is accepted; the cast fails for any other
     * function. The block runs before the constructor returns.
     */
    public NavBarItem(kotlin.jvm.functions.Function1<? super NavBarItem, kotlin.Unit> block) {
        ((NotificationRefreshMenuBuilder) block).invoke(this);
    }

    public final ImageSource getIcon() {
        ImageSource source = this.icon;
        if (source != null) {
            return source;
        }
        // Kotlin's lateinit check: this call always throws when the icon was never assigned, so
        // the following throw is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("icon");
        throw null;
    }

    public final String getTitle() {
        String title = this.title;
        if (title != null) {
            return title;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
    }

    /**
     * An object that is not a NavBarItem, null included, is never equal. Comparing items
     * whose title or icon is unset throws.
     */
    @Override
    public boolean equals(Object other) {
        NavBarItem item;
        if (other instanceof NavBarItem) {
            item = (NavBarItem) other;
        } else {
            return false;
        }
        if (item != null) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(item.getIcon(), getIcon())) {
                return false;
            }
            if (item.itemId != this.itemId) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(item.getTitle(), getTitle())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal items hash alike. For example, itemId 2
        // gives 62; the title hash is then added and the sum multiplied by 31, and the icon hash
        // is added the same way.
        int result = (this.itemId + 0) * 31;
        result = (getTitle().hashCode() + result) * 31;
        return (getIcon().hashCode() + result) * 31 + 1237;
    }

    @Override
    public String toString() {
        // Throws while the title is unset, so printing or logging an unfinished item fails.
        return getTitle();
    }
}
