/*
 * Holds the browser's back_action setting, mapped by Gson from JSON.
 */
package com.rensavan.android.lib.browser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class BrowserConfig implements Serializable {
    @SerializedName("back_action")
    private final String backAction = null;

    public BrowserConfig() {
        this(null, 1);
    }

    public BrowserConfig(String str, int i) {
    }

    public final String getBackAction() {
        return this.backAction;
    }
}
