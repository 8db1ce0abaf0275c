@file:JvmName("PhoneNormalizer")

package app.phone

import common.splitPhoneNumber

/**
 * A picked phone number as the app's phone fields take it (they show the +63 prefix): the national
 * digits, so "+63 917 123 4567" and "0917 123 4567" give "9171234567". A number without a known
 * prefix keeps only its digits.
 */
fun normalizePhoneNumber(phoneNumber: String): String = splitPhoneNumber(phoneNumber).second.orEmpty()
