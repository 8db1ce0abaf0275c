/*
 * Shows a full-width, untitled permission rationale dialog built entirely in code. onCreate copies
 * the fragment arguments into fields, onCreateView returns an empty padded vertical LinearLayout,
 * and onViewCreated fills it. The optional image, title, description and two buttons are built on
 * a background dispatcher, then added to the layout on the main thread in that order. Both buttons
 * get binders that receive the dialog itself, and WebNavigator is injected by Hilt.
 */
package com.rensavan.smartsari.lib.permission

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.ui.components2.LargeButton
import com.rensavan.smartsari.R
import dagger.hilt.android.AndroidEntryPoint
import image.loadUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.actions.WebNavigator
import app.permission.rationale.RationaleDialogPrimaryBinder
import app.permission.rationale.RationaleDialogSecondaryBinder
import app.ui.component.Spacing
import app.theme.AppColors
import app.theme.TextStyle
import typography.applyTypography
import app.util.AppUtils
import javax.inject.Inject

@AndroidEntryPoint
class RationaleDialog : Hilt_RationaleDialog() {

    /**
     * When this stays null, onViewCreated builds no image view at all.
     */
    var imageUrl: String? = null
    @JvmField
    var goToSettings = true
    /**
     * These are set only inside onCreate's arguments block, so the dialog needs arguments before
     * it is created; otherwise they are still unset when onViewCreated reads title and
     * description.
     */
    lateinit var description: String
    lateinit var title: String
    lateinit var primaryButtonText: String
    lateinit var secondaryButtonText: String
    @Inject
    lateinit var miscNavigation: WebNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here because the dialog window is created after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.permission_DialogFullWidth)
        arguments?.let {
            imageUrl = it.getString("image")
            // A missing key gives an empty string for the texts and true for goToSettings; "image"
            // has no default, so a missing key leaves imageUrl null.
            description = it.getString("description", "")
            title = it.getString("title", "")
            primaryButtonText = it.getString("btnPrimary", "")
            secondaryButtonText = it.getString("btnSecondary", "")
            goToSettings = it.getBoolean("goToSettings", true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val linearLayout = LinearLayout(requireContext())
        val layout12 = Spacing.x16.value
        // The same Spacing.x16 value pads all four sides.
        linearLayout.setPadding(layout12, layout12, layout12, layout12)
        linearLayout.orientation = LinearLayout.VERTICAL
        return linearLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are only constructed on Dispatchers.Default; attaching them to the hierarchy waits
        // for the Main block below.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val context = view.context
            val imageView: ImageView? = imageUrl?.let {
                ImageView(context).apply {
                    // 64 dp is converted to pixels and used as both width and height, giving a
                    // square icon centred horizontally.
                    val margin = AppUtils.dpToPxInt(64)
                    layoutParams = LinearLayout.LayoutParams(margin, margin).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }
            }

            val titleView = TextView(context).apply {
                applyTypography(this, TextStyle.subheading18)
                setTextColor(AppColors.textTitle)
                gravity = Gravity.CENTER_HORIZONTAL
                text = title
                val margin = Spacing.x12.value
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = margin
                }
            }

            val descriptionView = TextView(context).apply {
                applyTypography(this, TextStyle.body14)
                setTextColor(AppColors.textBody)
                gravity = Gravity.CENTER_HORIZONTAL
                text = description
                val margin = Spacing.x12.value
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = margin
                }
            }

            val primaryButton = LargeButton(context).apply {
                bind(RationaleDialogPrimaryBinder(this@RationaleDialog))
            }.rootView.apply {
                val margin = Spacing.x24.value
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = margin
                }
            }
            val secondaryButton = LargeButton(context).apply {
                bind(RationaleDialogSecondaryBinder(this@RationaleDialog))
            }.rootView.apply {
                val margin = Spacing.x12.value
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = margin
                }
            }

            // Adding children changes the view hierarchy, so it switches back to the main thread.
            withContext(Dispatchers.Main) {
                (view as ViewGroup).apply {
                    imageView?.let {
                        addView(imageView)
                        // The image is loaded only after the view has been added to the layout.
                        imageView.loadUrl(imageUrl)
                    }
                    addView(titleView)
                    addView(descriptionView)
                    addView(primaryButton)
                    addView(secondaryButton)
                }
            }
        }
    }
}
