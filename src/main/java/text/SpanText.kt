package text

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Appends text with one span over exactly that text. */
fun SpannableStringBuilder.appendColored(text: CharSequence, span: Any): SpannableStringBuilder =
    append(text, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
