/*
 * A WebViewClient for the terms-and-conditions tab. It shows the fragment's loading indicator when
 * a page starts and dismisses it when the page finishes. Taps on links are sent to the app-link
 * navigator of the fragment's view model.
 */
package voucher;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.TermsAndConditionsContentFragment;
import com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.TermsAndConditionsContentViewModel;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;
import app.navigation.actions.AppLinkNavigator;

public final class TermsAndConditionsWebViewClient extends WebViewClient {
    public final Context context;
    public final TermsAndConditionsContentFragment fragment;

    public TermsAndConditionsWebViewClient(TermsAndConditionsContentFragment termsAndConditionsContentFragment, Context context) {
        this.fragment = termsAndConditionsContentFragment;
        this.context = context;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // Pairs with the show() call in onPageStarted, so the indicator does not stay visible
        // after the page finishes.
        this.fragment.getLoadingNavigation().dismiss();
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.fragment.getLoadingNavigation().show();
    }

    // Links are never loaded in the WebView itself; they are handed to the app-link navigator.
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        // A null request or a null url opens nothing, but the method still returns true, so the
        // WebView does not load anything either.
        if (!(webResourceRequest == null || (url = webResourceRequest.getUrl()) == null)) {
            BaseFragment baseFragment = this.fragment;
            // The fragment's view model must already exist and be a
            // TermsAndConditionsContentViewModel, or this call or the cast throws.
            TermsAndConditionsContentViewModel viewModel = (TermsAndConditionsContentViewModel) baseFragment.requireViewModel();
            // The navigator receives the stored context and the full url string.
            AppLinkNavigator.DefaultImpls.openAppLink(viewModel.appLinkNavigator, this.context, url.toString(), false, null, 8, null);
        }
        return true;
    }
}
