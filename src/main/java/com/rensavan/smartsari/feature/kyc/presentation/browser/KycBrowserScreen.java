/*
 * Shows the KYC verification web flow inside the shared browser screen and closes the activity
 * when the flow reaches its end page. configureWebView installs the WebViewClient held in
 * webViewClient, which forwards page start, page finish and error events to the base screen's
 * hooks. It also installs a WebChromeClient that decides web permission requests by their origin.
 * Load errors are shown as a lost-connection view whose button reloads the page.
 */
package com.rensavan.smartsari.feature.kyc.presentation.browser;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.blocks.EmptyStateFullBlock;
import app.emptystate.EmptyStateView;
import app.ui.card.PaddedLinearView;
import app.ui.component.StatefulContainerComponent;

import com.rensavan.android.lib.browser.BrowserSettings;
import com.rensavan.android.lib.browser.BrowserWebViewClient;
import com.rensavan.android.lib.browser.StandardBrowserScreen;
import com.rensavan.smartsari.R;


import kotlin.jvm.internal.Lambda;

import image.model.ImageSource;

import java.util.List;

import kotlin.text.StringsKt;
import android.graphics.Color;


public final class KycBrowserScreen extends Hilt_KycBrowserScreen<KycBrowserScreen.KycScreenArgs> {
    /**
     * The start, finish and history callbacks first test BrowserSettings.isContextDestroyed, so
     * events that arrive after the activity is destroyed do not touch it.
     */
    public final WebViewClient webViewClient = new BrowserWebViewClient() {
        @Override
        public void showError(WebView webView, CharSequence charSequence) {
            KycBrowserScreen.this.showError(webView, charSequence);
        }

        @Override
        public boolean handleUrl(WebView webView, String str) {
            // Every URL is passed to the screen's shouldOverrideUrl, and true is returned whatever
            // that call does.
            KycBrowserScreen.this.shouldOverrideUrl(webView, str);
            return true;
        }

        @Override
        public void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
            super.doUpdateVisitedHistory(webView, str, z);
            Context context;
            // A null webView skips only the destroyed-context test; the URL is still examined.
            if (webView != null && (context = webView.getContext()) != null && BrowserSettings.isContextDestroyed(context)) {
                return;
            }
            if (str != null) {
                Uri parse = Uri.parse(str);
                String host = parse.getHost();
                // The host suffix match is case-sensitive, and any subdomain of the verification
                // host also qualifies.
                if (host != null && StringsKt.endsWith(host, "advance.ai", false)) {
                    // Close the screen once the verification flow lands on its index page.
                    if (!parse.getPathSegments().isEmpty()) {
                        List<String> pathSegments = parse.getPathSegments();
                        // Example: a path ending in /flow/index finishes the screen, and one
                        // ending in /flow/step2 returns here. A URL with no path segments at all
                        // skips this check and also finishes.
                        if (!Intrinsics.areEqual(CollectionsKt.last(pathSegments), "index")) {
                            return;
                        }
                    }
                    KycBrowserScreen.this.finish();
                }
            }
        }

        @Override
        public void onLoadResource(WebView webView, String str) {
            super.onLoadResource(webView, str);
        }

        @Override
        public void onPageCommitVisible(WebView webView, String str) {
            super.onPageCommitVisible(webView, str);
            if (BrowserSettings.isContextDestroyed(webView.getContext())) {
                return;
            }
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            if (BrowserSettings.isContextDestroyed(webView.getContext())) {
                return;
            }
            // Page-finished and page-started events reach the base screen's onPageLoaded and
            // onPageStart only while the activity is alive.
            KycBrowserScreen.this.onPageLoaded(webView, str);
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            if (BrowserSettings.isContextDestroyed(webView.getContext())) {
                return;
            }
            KycBrowserScreen.this.onPageStart(webView, str, bitmap);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    };

    /**
     * Arguments for this screen: the title is the KYC entry string, and the top back button shows
     * a cross icon with the script android.close(); as its action, both handed to the base screen
     * through the getter overrides below.
     */
    public static final class KycScreenArgs extends StandardBrowserScreen.ScreenArgs {
        private Integer topBackButtonIcon = Integer.valueOf(R.drawable.ico_ui_cross);
        private String topBackButtonAction = "android.close();";

        public KycScreenArgs() {
            setStaticTitleRes(R.string.kyc_entry_fragment_title);
        }

        @Override
        public String getTopBackButtonAction() {
            return this.topBackButtonAction;
        }

        @Override
        public Integer getTopBackButtonIcon() {
            return this.topBackButtonIcon;
        }
    }

    @Override
    public View createErrorView(CharSequence charSequence) {
        // Builds the full-screen error block. charSequence is ignored, so every load error shows
        // the same lost-connection title, description, image and reload button.
        StatefulContainerComponent<EmptyStateView.EmptyStateState, PaddedLinearView> emptyStateFullBlock = new EmptyStateFullBlock(this);

        // Button handler: asks the base screen to reload the page and returns Unit, as a Kotlin
        // Function1 must.
        final class ReloadClickAction extends Lambda implements Function1 {
            ReloadClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                KycBrowserScreen.this.reloadPage();
                return Unit.INSTANCE;
            }
        }

        // Fills the state object that updateState hands in; the cast assumes updateState passes an
        // EmptyStateView.EmptyStateState.
        final class ErrorStateBinder extends Lambda implements Function1 {
            ErrorStateBinder() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                EmptyStateView.EmptyStateState state = (EmptyStateView.EmptyStateState) o;
                String title = KycBrowserScreen.this.getString(R.string.shared_res_internet_conn_lost_title);
                state.setTitle(title);
                String description = KycBrowserScreen.this.getString(R.string.shared_res_internet_conn_lost_desc);
                state.setDescription(description);
                state.setImage(new ImageSource(R.drawable.img_error_no_internet));
                // MATCH makes the reload button as wide as the block.
                state.buttonWidth = EmptyStateFullBlock.ButtonWidth.MATCH;
                state.buttonText = KycBrowserScreen.this.getString(R.string.shared_res_reload);
                state.onButtonClick = new ReloadClickAction();
                return Unit.INSTANCE;
            }
        }

        emptyStateFullBlock.updateState(new ErrorStateBinder());
        ViewGroup view = emptyStateFullBlock.getView();
        // The block's view gets a white background before it is returned to the base screen.
        view.setBackgroundColor(Color.WHITE);
        return view;
    }

    @Override
    public void onCreate(Bundle bundle, PersistableBundle persistableBundle) {
        super.onCreate(bundle, persistableBundle);
        getRefreshLayout().setEnabled(true);
    }

    @Override
    public void configureWebView(boolean z) {
        super.configureWebView(z);
        // Clients are replaced only when z is true; otherwise the base configuration stays in
        // place.
        if (z) {
            getBrowserView().setWebViewClient(this.webViewClient);
            getBrowserView().setWebChromeClient(new WebChromeClient() {
                @Override
                public void onPermissionRequest(PermissionRequest permissionRequest) {
                    Uri origin = permissionRequest.getOrigin();
                    String host = origin != null ? origin.getHost() : null;
                    if (origin != null && "https".equalsIgnoreCase(origin.getScheme()) && host != null
                            && (host.equalsIgnoreCase("advance.ai") || host.toLowerCase().endsWith(".advance.ai"))) {
                        permissionRequest.grant(permissionRequest.getResources());
                    } else {
                        permissionRequest.deny();
                    }
                }
            });
        }
    }
}
