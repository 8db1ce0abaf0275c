/*
 * Fades and slides the molecule view down by its own height and fades the dialog background, both
 * over 300 ms. When the background animation ends, dismissJob is cleared and the dialog is
 * dismissed. The background animator is returned, or null if that view is absent.
 */
package app.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import com.rensavan.smartsari.R

internal fun MoleculeDialog.dismissDialog(): ViewPropertyAnimator? {
    molecule?.presenterModel?.view?.let { v ->
        v.animate().apply {
            alpha(0f)
            translationY(v.height.toFloat())
            dismissInterpolator?.let { setInterpolator(it) }
            setDuration(300L)
        }.start()
    }
    val animator = findViewById<View>(R.id.dialogBackground)?.animate()
    animator?.apply {
        alpha(0f)
        dismissInterpolator?.let { setInterpolator(it) }
        setDuration(300L)
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                dismissJob = null
                // An IllegalArgumentException from dismiss is ignored, so the end callback does
                // not crash.
                try { dismiss() } catch (e: IllegalArgumentException) {}
            }
        })
    }?.start()
    return animator
}
