package app.text

import android.text.SpannableString
import android.text.Spanned

/** The text passed through formatter, as a Spanned. */
fun String.toSpanned(formatter: (String) -> Any?): Spanned = SpannableString(formatter(this).toString())
