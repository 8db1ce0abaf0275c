package dates

import app.util.AppUtils
import java.util.Date

/** The same date at midnight (local time). */
fun Date.startOfDay(): Date = AppUtils.startOfDay(this)
