/*
 * The two callbacks a listener receives when the top layout is hidden or shown.
 */
package com.rensavan.android.lib.browser;

public interface TopLayoutListener {
    void onTopLayoutHidden();

    void onTopLayoutShown();
}
