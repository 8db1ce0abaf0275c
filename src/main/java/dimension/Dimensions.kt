package dimension

import app.util.AppUtils

// This many dp in whole pixels (AppUtils.dpToPxInt for Kotlin callers).
fun Int.dpToPxInt(): Int = AppUtils.dpToPxInt(this)
