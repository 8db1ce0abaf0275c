/*
 * Shows a non-cancelable loading dialog with an animated icon above a "hang on" message.
 * onCreateView builds a padded vertical layout, and onViewCreated fills it with the icon and text.
 * onResume starts the icon animation and onPause stops it. Each cycle fades the icon in, holds it,
 * then fades it out. When a cycle ends, the listener shows the next drawable from frames and
 * starts a new cycle, so the icon alternates between normal and wink. imageView is the shared
 * state: both animation methods do nothing while it is null.
 */
package com.rensavan.smartsari.lib.bazaar.guild.sarisari

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.rensavan.smartsari.R
import app.component.ComponentViewUtils
import app.ui.component.Spacing
import kotlinx.coroutines.launch
import app.theme.TextStyle
import typography.applyTypography
import util.dpToPxInt

class LoadingDialogFragment : DialogFragment() {

    /**
     * Five drawables alternate between normal and wink. They load lazily because resources need
     * the fragment attached.
     */
    private val frames by lazy {
        listOf(
            ResourcesCompat.getDrawable(resources, R.drawable.ic_loading_normal, null),
            ResourcesCompat.getDrawable(resources, R.drawable.ic_loading_wink, null),
            ResourcesCompat.getDrawable(resources, R.drawable.ic_loading_normal, null),
            ResourcesCompat.getDrawable(resources, R.drawable.ic_loading_wink, null),
            ResourcesCompat.getDrawable(resources, R.drawable.ic_loading_normal, null)
        )
    }

    private val fadeDurationMs = 300L
    private val pauseDurationMs = 1000L
    /**
     * Rises by one each finished cycle and is read modulo 5, e.g. frameIndex 7 shows frames[2], a
     * normal face.
     */
    private var frameIndex = 0

    private var layout: LinearLayout? = null
    private var imageView: ImageView? = null

    init {
        // Set at construction so back presses and outside touches never close the dialog.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BlockingDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL

            val padding = Spacing.x8.value
            setPadding(padding, padding, padding, padding)
        }

        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the references turns startAnimation and stopAnimation into no-ops once the view
        // is gone.
        layout = null
        imageView = null
    }

    override fun onPause() {
        super.onPause()
        stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        startAnimation()
    }

    /**
     * Starts nothing if imageView is still null or has been cleared by onDestroyView.
     */
    fun startAnimation() {
        imageView?.let {
            val animFadeIn = AlphaAnimation(0.0f, 1.0f).apply {
                interpolator = ComponentViewUtils.createEaseInterpolator()
                duration = fadeDurationMs
            }
            val animFadeOut = AlphaAnimation(1f, 0f).apply {
                interpolator = ComponentViewUtils.createEaseInterpolator()
                // Fade-out waits for the 300 ms fade-in plus the 1000 ms pause, so one cycle lasts
                // 300 + 1000 + 300 = 1600 ms.
                startOffset = fadeDurationMs + pauseDurationMs
                duration = fadeDurationMs
            }

            // Passing false lets each fade keep its own ease interpolator instead of sharing one.
            AnimationSet(false).apply {
                this.addAnimation(animFadeIn)
                this.addAnimation(animFadeOut)
                repeatMode = Animation.RESTART
                repeatCount = Animation.INFINITE
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        // The old listener is removed before a new cycle, so the finished set
                        // cannot call back again.
                        stopAnimation()

                        // Only an attached view advances the frame and restarts, so the loop ends
                        // once the dialog is gone.
                        if (it.isAttachedToWindow) {
                            frameIndex++
                            it.setImageDrawable(frames[frameIndex % 5])
                            startAnimation()
                        }
                    }
                })

                it.animation = this
            }
        }
    }

    /**
     * Detaches the listener before clearing, so any end callback fired by clearAnimation cannot
     * restart the loop. It returns null when there is no imageView.
     */
    fun stopAnimation(): Unit? = imageView?.let {
        it.animation?.apply { setAnimationListener(null) }
        it.clearAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Run now, while the dialog is attached: a start queued behind a running main-thread coroutine (a save whose
        // answer came at once shows and closes the dialog in one go) ran after the dialog was gone and threw.
        viewLifecycleOwner.lifecycleScope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
            // The block never suspends, so imageView is set before onViewCreated returns, ahead of
            // the startAnimation call in onResume.
            imageView = AppCompatImageView(view.context).also {
                it.setImageDrawable(frames[0])
                it.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }

            val messageView = TextView(view.context).apply {
                applyTypography(TextStyle.body14)
                setText(R.string.dialog_hang_on)
            }

            layout?.also {
                // The icon is a 36 dp square, centred horizontally above the message.
                val size = 36.dpToPxInt()
                it.addView(imageView, LinearLayout.LayoutParams(size, size).apply { gravity = Gravity.CENTER_HORIZONTAL })
                it.addView(messageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = Spacing.x8.value
                })
            }
        }
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }
}
