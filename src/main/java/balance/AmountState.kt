package balance

import java.io.Serializable

/**
 * State of one text input field (its text, help text, error and focus), kept in view state and
 * SavedStateHandle. The code names it under many packages (amount., formstate., validation., ...);
 * this is the one class behind them.
 */
data class AmountState(
    val value: String? = null,
    val rawValue: String? = null,
    val helpText: String? = null,
    var error: String? = null,
    var isValid: Boolean = false,
    val isFocused: Boolean = false
) : Serializable {
    /**
     * The form Java callers use: each set bit of mask (1, 2, 4, 8, 16, 32) replaces that argument
     * with its default.
     */
    constructor(value: String?, rawValue: String?, helpText: String?, error: String?, isValid: Boolean?, isFocused: Boolean, mask: Int) : this(
        if (mask and 1 != 0) null else value,
        if (mask and 2 != 0) null else rawValue,
        if (mask and 4 != 0) null else helpText,
        if (mask and 8 != 0) null else error,
        if (mask and 16 != 0) false else isValid ?: false,
        if (mask and 32 != 0) false else isFocused
    )

    /**
     * The form generator's form: the filtered text (digits only for a phone field), the text as
     * typed, and its error, validity and focus.
     */
    constructor(filteredValue: String?, value: String?, error: String? = null, valid: Boolean? = null, focused: Boolean = false) : this(
        filteredValue, value, null, error, valid ?: false, focused
    ) {
        this.valid = valid
    }

    /** The error text under the name the invoice form's items read. */
    val errorMessage: String? get() = error

    /** The form generator's names: the filtered text and whether the value passed its rules. */
    val filteredValue: String? get() = value

    /** The form generator's flag: null while the field's rules haven't run. */
    var valid: Boolean? = null
        @JvmName("getValidFlag") get
        @JvmName("setValidFlag") set(value) {
            field = value
            isValid = value ?: false
        }

    // The names the withdraw and top-up forms read: the typed text, the hint under the field and
    // whether the field has focus. The top-up's amount field reads its error under amount (it
    // shows it through setHint, the field's error), as the withdraw form reads getError.
    val text: String? get() = value
    val amount: String? get() = error
    val hint: String? get() = helpText

    fun hasFocus(): Boolean = isFocused
}
