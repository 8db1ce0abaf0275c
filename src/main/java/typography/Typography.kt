package typography

import android.util.TypedValue
import android.widget.TextView
import ui.text.TextAppearance

/** Applies the style's text size and, where it has one, its typeface. */
fun TextView.applyTypography(style: TextAppearance) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize(context))
    style.getTypeface(context)?.let { typeface = it }
}
