package com.rensavan.smartsari.feature.kyc.presentation.dialog.verification

import lib.binding.bind
import v4.SingleActionView
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.blocks.SeparatorLineBlock
import app.ui.cards.CardActionsView
import com.rensavan.smartsari.R
import app.ui.component.Spacing
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kyc.dialog.verification.BindVerificationDialog
import kyc.dialog.verification.InfoViewFactory as AccountDescriptionViewFactory
import kyc.dialog.verification.ContextViewFactory as AccountTitleViewFactory
import kyc.dialog.verification.BindAccountDescription
import kyc.dialog.verification.BindAccountTitle
import kyc.dialog.verification.BindDefaultStyle
import kyc.dialog.verification.BindProgressBar
import kyc.dialog.verification.BindVerifyAccountButton
import kyc.dialog.verification.ContextFactory as VerifyButtonViewFactory
import kyc.progress.CircularProgressView
import app.ui.textviews.TextBlockView
import app.ui.textviews.TitleBlockView

/**
 * Bottom dialog built in code that asks the user to verify their account, with no fragment result.
 */
@AndroidEntryPoint
class VerificationAccountDialogFragment : Hilt_VerificationAccountDialogFragment() {

    private var content: CardActionsView? = null
    private var container: LinearLayout? = null

    /** Opens the verification help page when the verify button is clicked. */
    lateinit var kycNavigation: CardActionsView

    override fun getHeightMode(): Int = 1

    /**
     * Read from resources on every access, so it is valid only while the fragment is attached.
     */
    override fun getTitle(): String =
        getString(R.string.kyc_account_verify_sheet_button)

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
            this.container = it
        }
    }

    /**
     * Closes the dialog without reporting any result to the caller.
     */
    override fun getBindListener(): (View) -> Unit =
        {
            dismiss()
        }

    /**
     * Dismissal reaches the parent fragment only when it implements
     * DialogInterface.OnDismissListener; otherwise no one is told.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the views are not added after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            container?.apply {
                // Views stack vertically in the order added: header, separator, progress, title,
                // description, button.
                addView(buildView())

                val separator = SeparatorLineBlock(view.context)
                separator.bind(BindDefaultStyle.INSTANCE)
                addView(separator.view)

                val progress = CircularProgressView(view.context)
                // Only top padding is set, 16 units, to separate the progress view from the
                // separator.
                progress.padding(top = Spacing.x16)
                progress.bind(BindProgressBar.INSTANCE)
                addView(progress.view)

                val title = TitleBlockView(view.context, AccountTitleViewFactory.INSTANCE)
                title.padding(Spacing.x24, Spacing.x24, Spacing.x24)
                title.bind(BindAccountTitle(this@VerificationAccountDialogFragment))
                addView(title.view)

                val description = TextBlockView(view.context, AccountDescriptionViewFactory.INSTANCE)
                description.padding(Spacing.x24, Spacing.x8, Spacing.x24)
                description.bind(BindAccountDescription(this@VerificationAccountDialogFragment))
                addView(description.view)

                // The same view context builds the button and its binding, so both use the same
                // theme.
                val buttonContext = view.context
                val button = SingleActionView(buttonContext, VerifyButtonViewFactory.INSTANCE)
                button.padding(Spacing.x24, Spacing.x4, Spacing.x24, Spacing.x16)
                button.bind(BindVerifyAccountButton(this@VerificationAccountDialogFragment, buttonContext))
                addView(button.view)
            }
        }
    }
}
