package app.checkout

/** The bill form a bills checkout was filled from (its fields as label, key, value) and the inquiry's message. */
data class BillsFormTracking(
    val formName: List<Triple<String, String, String>>?,
    val validationMessage: String,
)
