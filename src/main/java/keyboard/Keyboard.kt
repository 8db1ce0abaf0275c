package keyboard

import android.app.Activity
import app.util.AppUtils

/** Hides the soft keyboard of the focused view; clearFocus also drops that view's focus. */
fun Activity.hideKeyboard(clearFocus: Boolean = false) = AppUtils.hideKeyboard(this, clearFocus, 0)
