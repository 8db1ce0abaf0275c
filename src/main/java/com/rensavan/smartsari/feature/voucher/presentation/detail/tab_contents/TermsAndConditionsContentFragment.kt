package com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import app.bridge.AppBridge
import app.feature.callbacks.CallbackDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import voucher.TermsAndConditionsWebViewClient
import voucherdetail.VoucherContentViewModel

/** The voucher detail's terms tab: the voucher's terms, as HTML, in a WebView. */
@AndroidEntryPoint
class TermsAndConditionsContentFragment : Hilt_TermsAndConditionsContentFragment(0) {
    @Inject
    lateinit var loadingNavigation: AppBridge

    @JvmField var webView: WebView? = null

    // The detail's own (one voucher's) content, not the activity's: a later voucher's tab shows only its terms.
    private val contentViewModel by viewModels<VoucherContentViewModel>({ requireParentFragment() })

    // The WebView client opens each tapped link through this view model's app-link navigator.
    override fun onFirstCreate(isFirst: Boolean) {
        initViewModel(TermsAndConditionsContentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).also {
            it.webViewClient = TermsAndConditionsWebViewClient(this, it.context)
            webView = it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView client starts the loading dialog as the page starts and dismisses it when it finishes.
        loadingNavigation.setFragmentVisible(this, false)
        // Each new terms text is loaded into the WebView.
        contentViewModel.content.observe(viewLifecycleOwner, CallbackDispatcher(this, 20))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView = null
    }

    companion object {
        @JvmField val initialIndex = 0
    }
}
