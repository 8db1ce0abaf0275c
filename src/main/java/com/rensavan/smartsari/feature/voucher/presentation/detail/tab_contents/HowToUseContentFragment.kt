package com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dralabex.MultiActionCallback
import voucherdetail.VoucherContentViewModel

/** The voucher detail's how-to-use tab: the voucher's steps as a numbered list. */
class HowToUseContentFragment : Fragment() {
    @JvmField var container: LinearLayout? = null

    // The detail's own (one voucher's) steps, not the activity's: a later voucher's tab lists only its steps.
    private val contentViewModel by viewModels<VoucherContentViewModel>({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).also {
            it.orientation = LinearLayout.VERTICAL
            this.container = it
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new list of steps is rendered as numbered text blocks in the container.
        contentViewModel.steps.observe(viewLifecycleOwner, MultiActionCallback(view.context, this, 5))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        container = null
    }

    companion object {
        @JvmField val classMarker = 0
    }
}
