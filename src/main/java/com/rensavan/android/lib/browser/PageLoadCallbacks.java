/*
 * Process-wide static lists of page callbacks. The page-finished callbacks receive the WebView and
 * the URL, while the ready and reset callbacks take no arguments. The lists are plain ArrayLists
 * with no synchronization.
 */
package com.rensavan.android.lib.browser;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageLoadCallbacks {
    public static final PageLoadCallbacks INSTANCE;
    public static final List<Function2<WebView, String, Unit>> pageFinishedCallbacks;
    /**
     * Unlike pageFinishedCallbacks, this field is not final, so the whole list can be replaced.
     */
    public static List<Function0<Unit>> onPageReadyCallbacks;
    public static List<Function0<Unit>> onPageResetCallbacks;

    static {
        PageLoadCallbacks pageLoadCallbacks;
        pageLoadCallbacks = new PageLoadCallbacks();
        INSTANCE = pageLoadCallbacks;
        pageFinishedCallbacks = new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        onPageReadyCallbacks = new ArrayList<>();
        onPageResetCallbacks = new ArrayList<>();
        new ArrayList<>();
    }
}
