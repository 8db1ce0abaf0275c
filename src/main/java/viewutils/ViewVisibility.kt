package viewutils

import android.view.View

/** VISIBLE when [visible], otherwise GONE. */
fun View.setVisibilityFromBoolean(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
