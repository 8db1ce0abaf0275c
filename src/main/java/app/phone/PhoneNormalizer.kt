@file:JvmName("PhoneNormalizer")

package app.phone

import common.splitPhoneNumber

/**
 * A picked phone number as the app's phone fields take it: "0" and the national digits, so
 * "+63 917 123 4567" gives "09171234567". A number without a known prefix keeps only its digits.
 */
fun normalizePhoneNumber(phoneNumber: String): String {
    val (prefix, rest) = splitPhoneNumber(phoneNumber)
    return if (prefix == null) rest.orEmpty() else "0" + rest.orEmpty()
}
