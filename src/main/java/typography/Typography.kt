package typography

import android.util.TypedValue
import android.widget.TextView
import ui.text.TextAppearance

/** Gives a text view the size and font of one of the app's text styles. */
fun TextView.applyTypography(style: TextAppearance) {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize(context))
    style.getTypeface(context)?.let { typeface = it }
}

@JvmName("applyTypographyTo")
fun applyTypography(view: TextView, style: TextAppearance) = view.applyTypography(style)
