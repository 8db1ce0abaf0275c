package phone

/** Only the digits of the text: "+63 917-123" gives "63917123". */
fun String.stripNonDigits(): String = filter { it.isDigit() }

/** The number split into its country prefix and the rest, as common.splitPhoneNumber does. */
fun String.splitPhoneNumber(): Pair<String?, String?> = common.splitPhoneNumber(this)
