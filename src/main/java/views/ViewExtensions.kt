package views

import android.util.TypedValue
import android.view.View
import app.util.AppUtils

/** dp to whole pixels. */
fun dpToPxInt(dp: Int): Int = AppUtils.dpToPxInt(dp)

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** The theme's ripple as background (borderless or bounded). */
fun View.setSelectableBackground(borderless: Boolean) {
    val value = TypedValue()
    val attr = if (borderless) android.R.attr.selectableItemBackgroundBorderless else android.R.attr.selectableItemBackground
    context.theme.resolveAttribute(attr, value, true)
    setBackgroundResource(value.resourceId)
}
