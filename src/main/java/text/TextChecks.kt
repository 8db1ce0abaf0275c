package text

import android.text.SpannableString
import android.text.Spanned

// Null or empty text counts as empty.
fun String?.isEmptyText(): Boolean = isNullOrEmpty()

// Text the caller requires: a null value fails here.
fun checkText(text: String?): String = checkNotNull(text) { "text is null" }

// The text, run through the formatter when one is given, as a Spanned; null gives empty text.
fun toSpanned(text: String?, formatter: Function1<String, Any?>? = null): Spanned =
    SpannableString(text?.let { formatter?.invoke(it)?.toString() ?: it } ?: "")
