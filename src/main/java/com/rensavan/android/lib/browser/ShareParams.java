/*
 * One text value, mapped by Gson from the "text" key, which stays null when the key is absent.
 */
package com.rensavan.android.lib.browser;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ShareParams implements Serializable {
    @SerializedName("text")
    private String text;

    public final String getText() {
        return this.text;
    }
}
