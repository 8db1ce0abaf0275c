package common

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal

/** Null amounts count as zero. */
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/**
 * Splits a phone number into its country prefix and the rest, digits only: "+63 917 123 4567"
 * gives ("+63", "9171234567"), "09171234567" gives ("0", "9171234567"). A number without a known
 * prefix gives (null, the digits).
 */
fun splitPhoneNumber(phoneNumber: String): Pair<String?, String?> {
    val digits = phoneNumber.filter { it.isDigit() }
    return when {
        phoneNumber.trim().startsWith("+63") -> "+63" to digits.removePrefix("63")
        digits.length == 12 && digits.startsWith("63") -> "+63" to digits.removePrefix("63")
        digits.length == 11 && digits.startsWith("0") -> "0" to digits.removePrefix("0")
        else -> null to digits
    }
}

/** The number with its prefix in prefixColor and the rest in numberColor. */
fun styledText(phoneNumber: String, numberColor: Int, prefixColor: Int): CharSequence {
    val (prefix, rest) = splitPhoneNumber(phoneNumber)
    val builder = SpannableStringBuilder()
    if (prefix != null) {
        builder.append(prefix, ForegroundColorSpan(prefixColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" ")
    }
    builder.append(rest.orEmpty(), ForegroundColorSpan(numberColor), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}
