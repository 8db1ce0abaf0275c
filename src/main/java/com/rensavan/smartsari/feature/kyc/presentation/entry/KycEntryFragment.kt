package com.rensavan.smartsari.feature.kyc.presentation.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.subscribers.UiEventDispatcher
import app.swiperefresh.SwipeRefreshReloadableView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers

/**
 * Entry of the KYC flow: shows loading while the flow's address is fetched, then opens it in the
 * KYC browser and closes itself; a failed request shows an error state with a retry button.
 */
@AndroidEntryPoint
class KycEntryFragment : Hilt_KycEntryFragment<KycEntryViewModel>(0) {

    @JvmField var contentView: SwipeRefreshReloadableView? = null

    /** requireViewModel under the name the shared dispatcher calls it by (BaseFragment's is package-private). */
    fun valueOf(): KycEntryViewModel = requireViewModel()

    override fun onFirstCreate(isFirst: Boolean) {
        initViewModel(KycEntryViewModel::class.java)
        if (isFirst) {
            requireViewModel().fetchKycUrl()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SwipeRefreshReloadableView(requireContext(), Dispatchers.Default, Dispatchers.Main).also { contentView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rendered by the shared dispatcher: loading, the error state, or opening the flow. A state
        // that came while the page waited under the closing sheet reaches the observer as the page
        // starts, inside the fragment manager's transaction, where opening the flow and closing the
        // page (onBackPressed) throw: each state is rendered just after, on the main looper.
        val render = UiEventDispatcher(this, 19)
        requireViewModel().stateLiveData.observe(viewLifecycleOwner) { state -> view.post { if (contentView != null) render.onChanged(state) } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
    }
}
