/*
 * A bottom-sheet-themed Hilt dialog fragment that lists customer-support contact options. onCreate
 * fetches the view model, and onCreateView returns an empty vertical LinearLayout that it stores
 * in contentLayout. onViewCreated then builds a header, a business-hour text block and three chat
 * buttons on the default dispatcher. It switches to the main dispatcher and attaches them through
 * AddSheetViewsCoroutine. Each click handler keeps a reference to this fragment and reads
 * viewModel and activity only when it is clicked.
 */
package com.rensavan.smartsari.feature.account.presentation.customersupport

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.prefs.CdnHost
import com.rensavan.smartsari.R
import app.ui.component.Spacing
import component.applySpacing
import dagger.hilt.android.AndroidEntryPoint
import image.model.ImageSource
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layout.setBottomPaddingX8
import customersupport.BusinessHourBinder
import customersupport.ContactSupportBinder
import customersupport.ItemViewFactory
import support.OpenScreenClickHandler
import app.ui.textviews.TextBlockView
import app.ui.components.CardCenterImageLabelView
import app.ui.components.HeaderSheetView

@AndroidEntryPoint
class CustomerSupportDialogFragment : Hilt_CustomerSupportDialogFragment() {

    /**
     * Used to switch back to the main thread before the built views are attached.
     */
    @Inject
    lateinit var mainDispatcher: CoroutineContext
    /**
     * The context the view-building coroutine starts on.
     */
    @Inject
    lateinit var defaultDispatcher: CoroutineContext

    /**
     * Assigned in onCreate; the click handlers read it, so it must be set before any button can be
     * clicked.
     */
    lateinit var viewModel: CustomerSupportDialogViewModel
    /**
     * Assigned in onCreateView and read by AddSheetViewsCoroutine, which adds nothing while this
     * is null.
     */
    var contentLayout: LinearLayout? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[CustomerSupportDialogViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root container fills the sheet and gets Spacing.x8 of bottom padding below the last
        // button.
        val containerLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBottomPaddingX8(bottomPadding = Spacing.x8)
        }
        contentLayout = containerLayout

        return containerLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed and
        // views are not attached after that.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            // setup component
            val contentLayout = LinearLayout(view.context).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            // The binder receives the fragment to fill the header, and .view unwraps the component
            // into the View that gets added.
            val header = HeaderSheetView(view.context).apply {
                updateState(
                    ContactSupportBinder(this@CustomerSupportDialogFragment)
                )
            }.view

            // The Spacing.x16 bottom gap separates the business-hour text from the first chat
            // button.
            val waHourInfo = TextBlockView(view.context, ItemViewFactory.INSTANCE).apply {
                updateState(BusinessHourBinder(this@CustomerSupportDialogFragment))
                applySpacing(bottom = Spacing.x16)
            }.view

            // The three buttons differ only in label, CDN icon name and click handler;
            // createChatButton applies the shared spacing.
            val waButton = createChatButton(
                context = view.context,
                label = view.context.getString(R.string.account_chat_via_wa),
                iconImage = ImageSource(CdnHost.instance.buildWebDrawable(name = "img_small_logo_whatsapp.png")),
                clickHandler = OpenWhatsAppChat(this@CustomerSupportDialogFragment)
            )

            val fbButton = createChatButton(
                context = view.context,
                label = view.context.getString(R.string.account_chat_via_fb),
                iconImage = ImageSource(CdnHost.instance.buildWebDrawable(name = "img_small_logo_facebook.png")),
                clickHandler = OpenFacebookChat(this@CustomerSupportDialogFragment)
            )

            val igButton = createChatButton(
                context = view.context,
                label = view.context.getString(R.string.account_chat_via_ig),
                iconImage = ImageSource(CdnHost.instance.buildWebDrawable(name = "img_small_logo_instagram.png")),
                clickHandler = OpenInstagramChat(this@CustomerSupportDialogFragment)
            )

            // Building happened off the main thread, so attaching has to switch to the main
            // dispatcher.
            withContext(mainDispatcher) {
                // The argument order here is the on-screen order: header, hours, then the three
                // buttons.
                AddSheetViewsCoroutine(this@CustomerSupportDialogFragment, header, waHourInfo, waButton, fbButton, igButton)()
            }
        }
    }

    companion object {
        const val START_INDEX = 0

        /**
         * Wraps the icon, label and callback in OpenScreenClickHandler as the card's state. It
         * uses 16-unit side margins and an 8-unit bottom gap, and returns the card's inner View.
         */
        private fun createChatButton(context: Context, label: String, iconImage: ImageSource, clickHandler: () -> Unit): View {
            return CardCenterImageLabelView(context).apply {
                applySpacing(left = Spacing.x16, right = Spacing.x16, bottom = Spacing.x8)
                updateState(
                    OpenScreenClickHandler(
                        iconImage = iconImage,
                        text = label,
                        clickHandler = clickHandler
                    )
                )
            }.view
        }
    }

}
