package span

import android.text.SpannableString
import android.view.View
import app.image3.SpanUtils

/**
 * The text with [start, end) coloured (and underlined/bold as asked) and clickable when onClick is
 * given; SpanUtils.buildSpannable for Kotlin callers, which also pass the project's Java lambda
 * classes as the click.
 */
@Suppress("UNCHECKED_CAST")
fun buildSpannable(
    text: CharSequence,
    color: Int,
    underline: Boolean,
    bold: Boolean,
    start: Int,
    end: Int,
    onClick: Function1<*, *>?,
): SpannableString = SpanUtils.buildSpannable(text, color, underline, bold, start, end, onClick?.let { click ->
    { view: View -> (click as Function1<View, Any?>).invoke(view); Unit }
})
