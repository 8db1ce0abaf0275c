package app.util

import java.util.Locale

/**
 * A biller category code as a title: underscores and hyphens become spaces and each word is
 * capitalised, e.g. "mobile_postpaid" -> "Mobile Postpaid".
 */
fun formatCategoryCode(code: String?): String =
    code.orEmpty().split('_', '-').filter { it.isNotBlank() }
        .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.ROOT) } }
