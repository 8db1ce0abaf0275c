package statusbar

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.graphics.ColorUtils

/** Paints the status bar of the activity behind this context; other contexts are left alone. */
fun Context.setStatusBarColor2(color: Int) {
    (this as? Activity)?.window?.statusBarColor = color
}

/** Dark icons on a light status-bar colour (luminance above 0.35), light icons otherwise. */
fun Context.setLightStatusBarIcons(color: Int) {
    val activity = this as? Activity ?: return
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    val decor = activity.window.decorView
    decor.systemUiVisibility = if (ColorUtils.calculateLuminance(color) > 0.35)
        decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}
