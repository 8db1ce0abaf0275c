/*
 * WebView client for the FAQ page that keeps navigations out of the WebView and hides the loading
 * indicator when a page finishes. Link taps are turned into strings and opened through the
 * app-link navigator held in the fragment's view model. Page completion dismisses the fragment's
 * loadingNavigation, which must be assigned before the first page finishes.
 */
package app.faq2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.bridge.AppBridge;
import app.navigation.actions.AppLinkNavigator;

import com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailFragment;
import com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailViewModel;


public final class FaqWebViewClient extends WebViewClient {
    public final Context context;
    public final FAQDetailFragment fragment;

    public FaqWebViewClient(FAQDetailFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    // Every link is handed to the app-link navigator instead of loading in the WebView.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request or URL still falls through to return true, so the WebView loads nothing
        // for it.
        Uri uri = request == null ? null : request.getUrl();
        if (uri != null) {
            Context context = this.context;
            FAQDetailViewModel viewModel = this.fragment.requireViewModel();
            String url = uri.toString();
            Intrinsics.checkNotNullExpressionValue(url, "it.toString()");
            Intrinsics.checkNotNullParameter(context, "context");
            // The navigator comes from the view model's feedbackRepository field; false and null
            // are passed for two optional arguments.
            AppLinkNavigator.AppLinkNavigatorDefaults.openAppLinkWithDefaults(viewModel.feedbackRepository, context, url, false, null, 8, null);
        }

        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // loadingNavigation is treated as a lateinit property: reading it before assignment throws
        // UninitializedPropertyAccessException instead of returning null.
        AppBridge loading = this.fragment.loadingNavigation;
        if (loading != null) {
            loading.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingNavigation");
            throw null;
        }
    }
}
