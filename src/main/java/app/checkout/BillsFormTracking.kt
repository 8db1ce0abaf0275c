package app.checkout

/** The bill form a bills checkout was filled from (its fields as key, value, label) and the inquiry's message. */
data class BillsFormTracking(
    val formName: List<Triple<String, String, String>>?,
    val validationMessage: String,
)
