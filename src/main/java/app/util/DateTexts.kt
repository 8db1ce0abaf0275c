package app.util

import java.util.Date

/** The date and time as the history lists show them (AppUtils.formatDateTime). */
val Date.formatDateTime: String
    get() = AppUtils.formatDateTime(this)
