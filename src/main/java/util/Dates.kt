package util

import app.util.AppUtils
import java.util.Date

// Whole days between two dates, either order (AppUtils.daysBetween for Kotlin callers).
fun daysBetween(end: Date, now: Date): Long = AppUtils.daysBetween(end, now)

// The date as "dd MMM yyyy" (AppUtils.formatDateShort for Kotlin callers).
fun formatDateShort(date: Date?): String = AppUtils.formatDateShort(date)
