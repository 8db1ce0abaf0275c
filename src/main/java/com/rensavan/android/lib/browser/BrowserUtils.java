/*
 * Static helpers for the browser screen that read a WebView's back history and tell whether a
 * Context's Activity is going away. It also holds two shared values built on first access: one
 * from EspressoChecker and one from MainHandlerProvider.
 */
package com.rensavan.android.lib.browser;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserUtils {
    /**
     * The class lookup runs once, on the first read of the value, and the result is kept.
     */
    public static final Lazy espressoAvailable = LazyKt.lazy(EspressoChecker.INSTANCE);
    /**
     * A main-thread coroutine dispatcher, built once on first use and shared.
     */
    public static final Lazy mainHandler = LazyKt.lazy(MainHandlerProvider.INSTANCE);

    /**
     * Returns the original URLs of entries 0 through the current index, so forward entries are
     * left out. For example, with 4 entries and current index 1 it returns 2 URLs. An empty
     * history has index -1 and gives an empty list.
     */
    public static final List<String> getHistoryUrls(WebView webView) {
        ArrayList urls = new ArrayList();
        // A copy of the history is taken, so navigation during the loop cannot shift the indexes
        // being read.
        WebBackForwardList backForwardList = webView.copyBackForwardList();
        Intrinsics.checkNotNullExpressionValue(backForwardList, "this.copyBackForwardList()");
        WebBackForwardList list = backForwardList;
        int index = backForwardList.getCurrentIndex();
        // Collects the entries up to and including the current one
        if (0 <= index) {
            int next = 0;
            while (true) {
                int current = next;
                next++;
                urls.add(list.getItemAtIndex(current).getOriginalUrl());
                if (current == index) {
                    break;
                }
            }
        }
        return CollectionsKt.toMutableList((Iterable) urls);
    }

    /**
     * A null context counts as gone. Only one ContextWrapper layer is unwrapped. A context that is
     * not an Activity after that, such as the application context, is reported as not gone. An
     * Activity counts as gone once it is finishing or destroyed.
     */
    public static final boolean isContextGone(Context context) {
        if (context == null) {
            return true;
        }
        Context activity = !(context instanceof Activity) ? context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : context : context;
        if (!(activity instanceof Activity)) {
            return false;
        } else if (!((Activity) activity).isFinishing()) {
            if (!((Activity) activity).isDestroyed()) {
                return false;
            }
        }
        return true;
    }
}
