/*
 * Waits 300 ms, then fades in the dialog background and the molecule view over 200 ms. The view
 * also slides up from one height below into place, and showJob is then cleared.
 */
package app.dialog

import android.view.View
import com.rensavan.smartsari.R
import kotlinx.coroutines.delay

internal suspend fun MoleculeDialog.showDialog() {
    delay(300L)
    molecule?.presenterModel?.view?.apply {
        translationY = height.toFloat()
        animate().apply {
            alpha(1f)
            translationY(0f)
            setDuration(200L)
        }.start()
    }

    findViewById<View>(R.id.dialogBackground)?.animate()?.apply {
        alpha(1f)
        showInterpolator?.let { setInterpolator(it) }
        setDuration(200L)
    }?.start()

    showJob = null
}
