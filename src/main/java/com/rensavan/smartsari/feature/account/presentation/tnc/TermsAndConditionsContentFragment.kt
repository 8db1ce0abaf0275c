/*
 * Shows one web page inside a fragment. newInstance stores a URL and a hide-header flag in the
 * arguments, and both are read lazily on first use. onCreateView builds the WebView and wraps it
 * in a LinearLayout only when the header is hidden. This lets onViewCreated cast the layout params
 * and apply a negative top margin. loadingNavigation is told the fragment is visible before the
 * load, and it is dismissed when a page finishes.
 */
package com.rensavan.smartsari.feature.account.presentation.tnc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.rensavan.smartsari.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.bridge.AppBridge
import app.util.AppUtils

@AndroidEntryPoint
class TermsAndConditionsContentFragment : Hilt_TermsAndConditionsContentFragment() {
    /**
     * requireArguments throws if the fragment was created without arguments, so use newInstance; a
     * bundle without the key gives an empty URL.
     */
    private val urlArgument: String by lazy { requireArguments().getString(KEY_URL, "") }
    private val hideHeaderArgument: Boolean by lazy { requireArguments().getBoolean(KEY_HIDE_HEADER, false) }

    /**
     * Set on the WebView only in onViewCreated, after injection, so loadingNavigation is already
     * assigned when onPageFinished dismisses it.
     */
    private val webViewClient = (object : WebViewClient() {
        override fun onPageFinished(webView: WebView?, url: String?) {
            loadingNavigation.dismiss()
        }
    })

    /**
     * Nulled in onDestroyView so no view reference is held after the view is gone.
     */
    private var webView: WebView? = null

    @Inject
    lateinit var loadingNavigation: AppBridge

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        webView = WebView(requireContext()).also {
            it.id = R.id.account_webview
        }

        // The wrapper is needed for the hide-header case, because the margin step casts
        // layoutParams to LinearLayout.LayoutParams.
        return if (hideHeaderArgument) {
            LinearLayout(context).also {
                it.addView(webView)
            }
        } else {
            webView
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingNavigation.setFragmentVisible(this, true)
        webView?.let {
            it.settings?.javaScriptEnabled = true
            it.webViewClient = webViewClient
            it.tag = urlArgument
            it.loadUrl(urlArgument)

            if (hideHeaderArgument) {
                // Shift the page up so its own header stays out of view
                val layoutParams = (it.layoutParams as LinearLayout.LayoutParams).also { params ->
                    params.topMargin = AppUtils.dpToPxInt(-150)
                }

                // Assigning layoutParams again makes the view lay itself out with the changed
                // margin.
                it.layoutParams = layoutParams
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView = null
    }

    companion object {
        private const val KEY_URL = "key_url"
        private const val KEY_HIDE_HEADER = "key_hide_header"

        /**
         * Sets the argument keys read by urlArgument and hideHeaderArgument.
         */
        fun newInstance(url: String, shouldHideHeader: Boolean): TermsAndConditionsContentFragment {
            return TermsAndConditionsContentFragment().apply {
                arguments = bundleOf(
                    KEY_URL to url,
                    KEY_HIDE_HEADER to shouldHideHeader
                )
            }
        }
    }
}
