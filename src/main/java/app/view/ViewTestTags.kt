package app.view

import android.view.View
import app.util.AppUtils

/** Tags the view with the name UI tests find it by. */
fun View.setTestTag(tag: String) {
    AppUtils.setViewTag(this, tag)
}
