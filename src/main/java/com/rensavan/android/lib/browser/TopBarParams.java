/*
 * A top bar description mapped by Gson from the hidden, left_button and right_buttons keys. The
 * buttons also carry transient id and icon fields that Gson and Java serialization skip, so they
 * must be filled at runtime.
 */
package com.rensavan.android.lib.browser;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TopBarParams implements Serializable {
    @SerializedName("hidden")
    private final Boolean hidden;
    @SerializedName("left_button")
    private final LeftButton leftButton;
    @SerializedName("right_buttons")
    private final List<TopBarItem> rightButtons;

    public static final class LeftButton implements Serializable {
        /**
         * Transient, so this is never read from or written to JSON and starts at 0 after
         * deserialization.
         */
        public transient int id;
        @SerializedName("action")
        private String action;
        /**
         * A runtime-loaded icon. Being transient, it is left out of serialization, and Drawable
         * itself is not Serializable.
         */
        public transient Drawable icon;
        @SerializedName("icon_url")
        private String iconUrl;

        public final String getAction() {
            return this.action;
        }

        public final String getIconUrl() {
            return this.iconUrl;
        }
    }

    public static final class TopBarItem implements Serializable {
        @SerializedName("action")
        private final String action;
        public transient Drawable icon;
        @SerializedName("icon_url")
        private final String iconUrl;

        public transient int id;
        @SerializedName("label")
        private final String label;

        /**
         * The label and the action must not be null, but the icon URL may be.
         */
        public TopBarItem(String label, String action, String iconUrl) {
            Intrinsics.checkNotNullParameter(label, "label");
            Intrinsics.checkNotNullParameter(action, "action");
            this.label = label;
            this.action = action;
            this.iconUrl = iconUrl;
        }

        public final String getAction() {
            return this.action;
        }

        public final String getIconUrl() {
            return this.iconUrl;
        }

        public final String getLabel() {
            return this.label;
        }
    }

    // Bit 0 of mask marks the right buttons as left at their default
    public TopBarParams(List<TopBarItem> list, LeftButton leftButton, Boolean hidden, int mask) {
        // For example, the no-arg constructor passes mask 7, which has bit 0 set, so rightButtons
        // is null. Mask 0 keeps the given list.
        this.rightButtons = (mask & 1) != 0 ? null : list;
        // leftButton and hidden are null after any constructor call, so non-null values only come
        // from Gson.
        this.leftButton = null;
        this.hidden = null;
    }

    public TopBarParams() {
        this((List<TopBarItem>) null, (LeftButton) null, (Boolean) null, 7);
    }

    public final Boolean getHidden() {
        return this.hidden;
    }

    public final LeftButton getLeftButton() {
        return this.leftButton;
    }

    public final List<TopBarItem> getRightButtons() {
        return this.rightButtons;
    }
}
