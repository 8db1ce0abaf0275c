/*
 * Shows a non-cancelable dialog whose content is picked from the "type" argument and reports a
 * result to the parent fragment manager when dismissed through its actions. onCreate chooses the
 * onboarding item, onCreateView builds an empty vertical container, and onViewCreated fills it or
 * dismisses when no item was chosen. The bind listener and the companion's static entry both go
 * through dismissWithResult, which posts an Int under the request key.
 */
package com.rensavan.smartsari.feature.kyc.presentation.dialog.verification

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.blocks.EmptyStateFullBlock
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kyc.dialog.verification.BindVerificationDialog
import kyc.dialog.verification.BindVerificationDialog as BindOnboardingContent
import kyc.onboarding.OnboardingArgs
import kyc.onboarding.OnboardingItem

@AndroidEntryPoint
class GeneralVerificationDialogFragment : Hilt_GeneralVerificationDialogFragment() {

    override fun getTitle(): String =
        ""

    override fun getHeightMode(): Int = 1

    private var content: OnboardingItem? = null
    private var container: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = requireContext()
        with(OnboardingArgs(context, arguments)) {
            // Types 0 to 4 each map to one item, and only 1 and 4 carry topupLimit; any other
            // type, for example 7, leaves content null.
            content = when (type) {
                0 -> OnboardingItem.RegisteredOnboarding(context)
                1 -> OnboardingItem.TopUpLimitOnboarding(context, topupLimit)
                2 -> OnboardingItem.TopUpLimitReached(context)
                3 -> OnboardingItem.WithdrawalUnverified(context)
                4 -> OnboardingItem.TopUpLimitVerification(context, topupLimit)
                else -> null
            }
        }

        // Back presses and outside taps can't close it, so it ends only through a dismiss call.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER_HORIZONTAL
        }.also {
            // Kept so onViewCreated can add the blocks after the view exists.
            this.container = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null content (an unknown type) closes the dialog before anything is added.
        content ?: let {
            dismiss()
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            container?.apply {
                addView(buildView())

                // Content is a mutable property, so it is read again through let rather than
                // smart-cast.
                content?.let {
                    val block = EmptyStateFullBlock(view.context)
                    block.bind(BindOnboardingContent(it, this@GeneralVerificationDialogFragment))
                    addView(block.view)
                }
            }
        }
    }

    /**
     * The bound block's action reports result 0.
     */
    override fun getBindListener(): (View) -> Unit =
        {
            dismissWithResult(0)
        }

    private val requestKey: String by lazy {
        // Lazy, so the arguments are read only at the first dismissWithResult; without a
        // "requestKey" argument the default key is used.
        arguments?.getString(KEY_REQUEST)?:KEY_DEFAULT
    }

    private fun dismissWithResult(result: Int) {
        dismiss()
        parentFragmentManager.setFragmentResult(requestKey, bundleOf(KEY_RESULT to result))
    }

    companion object {
        private const val KEY_REQUEST = "requestKey"
        private const val KEY_DEFAULT = "kycGeneralVerificationDialogResult"
        private const val KEY_RESULT = "keyResult"

        /** The option clicks' way in (OnFirstOptionClick, OnSecondOptionClick). */
        @JvmStatic
        fun dismissWithResult(fragment: GeneralVerificationDialogFragment, result: Int) = fragment.dismissWithResult(result)
    }
}
