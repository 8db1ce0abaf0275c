package withdrawbalance

import balance.AmountState

/** Sets the field's error text (null clears it). */
fun AmountState.setError(message: String?) {
    error = message
}
