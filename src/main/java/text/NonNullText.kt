package text

/** The string, or an empty one for null. */
fun String?.toNonNull(): String = this ?: ""

/** The text, or an empty one when it is missing (titles shown on the denomination cards). */
fun checkText(text: String?): String = text.orEmpty()
