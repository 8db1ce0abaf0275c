package com.rensavan.smartsari.feature.kyc.presentation.dialog.verification

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.blocks.EmptyStateFullBlock
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kyc.dialog.verification.BindTooltipDialog

/**
 * The sheet shown once the account is verified: an image, a title and subtitle, and an OK button
 * that is tracked and closes the sheet.
 */
@AndroidEntryPoint
class VerifiedAccountDialogFragment : Hilt_VerifiedAccountDialogFragment() {

    lateinit var viewModel: VerifiedAccountDialogViewModel

    /** DialogFragment.show under the shrunk name the KYC navigator calls it by. */
    fun W1(manager: androidx.fragment.app.FragmentManager, tag: String?) = show(manager, tag)

    override fun getTitle(): String =
        ""

    override fun getHeightMode(): Int = 1

    private var container: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[VerifiedAccountDialogViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_HORIZONTAL
        }.also { this.container = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            container?.apply {
                addView(buildView())
                val block = EmptyStateFullBlock(view.context)
                block.bind(BindTooltipDialog(this@VerifiedAccountDialogFragment))
                addView(block.view)
            }
        }
    }

    /** A bound action only closes the sheet; the OK button tracks its click first (OnDoneClick). */
    override fun getBindListener(): (View) -> Unit =
        { dismiss() }
}
