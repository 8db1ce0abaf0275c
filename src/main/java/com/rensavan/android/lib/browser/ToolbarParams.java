/*
 * A toolbar description mapped by Gson: a list of menu items, each holding an icon URL, a label
 * and an on_click string taken from JSON keys.
 */
package com.rensavan.android.lib.browser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ToolbarParams implements Serializable {
    @SerializedName("menus")
    private final List<ToolbarItem> menus;

    public static final class ToolbarItem implements Serializable {
        @SerializedName("icon_url")
        private String iconUrl;
        @SerializedName("label")
        private String label;
        @SerializedName("on_click")
        private String onClick;

        public final String getIconUrl() {
            return this.iconUrl;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getOnClick() {
            return this.onClick;
        }
    }

    public ToolbarParams() {
        // Starts as Kotlin's empty immutable list, so an instance built directly has no menus and
        // getMenus does not return null.
        this.menus = EmptyList.INSTANCE;
    }

    public final List<ToolbarItem> getMenus() {
        return this.menus;
    }
}
