package text

/** The string, or an empty one for null. */
fun String?.toNonNull(): String = this ?: ""
