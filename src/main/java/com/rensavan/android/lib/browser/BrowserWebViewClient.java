/*
 * A WebViewClient that sends page errors to showError and URL-loading decisions to handleUrl. It
 * covers both the older string-based callbacks and the newer request-based ones, so subclasses
 * override just those two methods. Both shouldOverrideUrlLoading overloads return handleUrl's
 * answer, where true stops the WebView from loading the URL itself.
 */
package com.rensavan.android.lib.browser;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public class BrowserWebViewClient extends WebViewClient {
    public void showError(WebView view, CharSequence description) {
        throw null;
    }

    public boolean handleUrl(WebView view, String url) {
        throw null;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        // In the legacy overload the default handling runs first, and the description is shown
        // after it.
        super.onReceivedError(view, errorCode, description, failingUrl);

        showError(view, description);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");

        // On API 23 and above the error's description is shown. On older versions only the default
        // handling runs and showError is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showError(view, error.getDescription());
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");

        // The request's Uri is turned into a string, so both overloads pass the same type to
        // handleUrl.
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "request.url.toString()");
        return handleUrl(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");

        return handleUrl(view, url);
    }
}
