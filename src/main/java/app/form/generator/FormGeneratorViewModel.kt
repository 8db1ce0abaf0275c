/*
 * Holds each form field's state and runs its checks. updateTextField stores a typed value at once,
 * then waits, validates and stores the result in a job for that field. recheckFormValidity checks
 * every field that has a validator in one pass. Both paths write through putFieldState, which
 * swaps fieldStateMap for an updated copy and posts it to fieldStateLiveData, and both add ids to
 * the invalidFields event. Phone number values are checked with a leading "0", and the counts in
 * their error messages are lowered by one.
 */
package app.form.generator

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.common.SingleLiveEvent
import app.image3.PhoneNumberFormatter
import balance.AmountState
import app.ui.section.BaseSection
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import validation.FieldValidator

class FormGeneratorViewModel(savedStateHandle: SavedStateHandle, private val coroutineContext: CoroutineContext) : BaseSection<FormGeneratorState, FormGeneratorHost>(FormGeneratorState()) {

    /**
     * Maps a field id to its validator; a field without an entry is stored but never validated.
     */
    @JvmField
    var phoneValidators: Map<String, FieldValidator> = emptyMap()
    /**
     * Keeps at most one pending check per field id, because each new update cancels the previous
     * job before replacing it.
     */
    private val validationJobs: MutableMap<String, Job> = mutableMapOf()

    /**
     * Only phone_number fields are rewritten. The single-count pattern is tried before the range
     * one, and the first whole-message match wins; an error that matches neither is returned
     * unchanged.
     */
    private fun formatErrorMessage(textFieldId: String, error: String): String {
        val fieldMeta = state.textFieldMetadataMap[textFieldId]
        if (fieldMeta?.type != "phone_number") return error
        val formatters = listOf(
            """([\w\s]*) (\d+) (characters.*|digits.*)""" to CharacterCountFormatter,
            """([\w\s]*) (\d+) - (\d+) (characters.*|digits.*)""" to RangeCountFormatter
        )
        var errorMessage = error
        for ((pattern, replacer) in formatters) {
            if (Regex(pattern).matches(errorMessage)) {
                errorMessage = Regex(pattern).replace(errorMessage, replacer)
                break
            }
        }
        return errorMessage
    }

    /**
     * For phone_number fields a "0" is put before the stripped value, so the checked text has one
     * more character than the field shows; formatErrorMessage lowers the counts in the resulting
     * errors by one.
     */
    fun normalizeValue(textFieldId: String, value: String?): String? {
        val fieldMeta = state.textFieldMetadataMap[textFieldId]
        return if (fieldMeta?.type != "phone_number") value
        else "0" + PhoneNumberFormatter.stripNonDigits(value)
    }

    /**
     * A field whose valid is null counts as valid, so an empty state map yields true.
     */
    suspend fun isFormValid(context: Context): Boolean {
        recheckFormValidity(context)
        return fieldStateMap.all { it.value.valid != false }
    }

    /**
     * An existing state is changed in place and marked invalid; a missing field gets a new state
     * holding only the error, marked invalid.
     */
    private fun withFieldError(textFieldId: String, errorMessage: String?) = fieldStateMap[textFieldId]?.apply {
        error = errorMessage
        valid = false
    } ?: AmountState(null, null, error = errorMessage, valid = false)

    /**
     * Ids are only ever added to the set, never removed, and the event is posted with the union.
     */
    private fun updateInvalidFields(invalidFields: List<String>) {
        val currentlyInvalidFields = this.invalidFields.value.orEmpty().toMutableSet()
        currentlyInvalidFields.addAll(invalidFields)
        this.invalidFields.value = currentlyInvalidFields
    }

    /**
     * Each validator entry yields its id unless the field has no error and a blank filtered value,
     * so a field that passes but holds text is still reported.
     */
    suspend fun recheckFormValidity(context: Context) {
        phoneValidators.mapNotNull { (textFieldId, validator) ->
            val value = fieldStateMap[textFieldId]?.value.orEmpty()
            val isFieldEmpty = fieldStateMap[textFieldId]?.filteredValue.isNullOrBlank()
            val normalizedValue = normalizeValue(textFieldId, value)
            val (_, error) = if (validator == null) (true to null) else {
                validator.validate(context, normalizedValue)
            }

            if (!error.isNullOrBlank()) {
                putFieldState(textFieldId, withFieldError(textFieldId, formatErrorMessage(textFieldId, error)))
            } else if (isFieldEmpty) return@mapNotNull null

            textFieldId
        }.let { updateInvalidFields(it) }
    }

    /**
     * Writing a fresh copy instead of mutating the current map leaves maps already handed to
     * observers unchanged; the LiveData then receives the copy.
     */
    private fun putFieldState(selectorKey: String, amountState: AmountState){
        val map = mapOf(selectorKey to amountState)
        fieldStateMap = fieldStateMap.toMutableMap().apply {
            putAll(map)
        }

        fieldStateLiveData.value = fieldStateMap
    }

    fun updateTextField(context: Context, textFieldId: String, value: String?, focused: Boolean) {
        validationJobs[textFieldId]?.cancel()
        validationJobs[textFieldId] = scopeProvider.scope.launch(coroutineContext) {
            var filteredValue = value
            val fieldMeta = state.textFieldMetadataMap[textFieldId]
            if (fieldMeta?.type == "phone_number") {
                filteredValue = PhoneNumberFormatter.stripNonDigits(filteredValue)
            }

            //update editor and make no error
            putFieldState(textFieldId, AmountState(filteredValue, value, focused = focused))
            // A field without a validator keeps the error-free state just stored.
            val validator: FieldValidator = phoneValidators[textFieldId] ?: return@launch

            // While the field is focused the check waits 1.5 s, so a keystroke within that time
            // cancels it through validationJobs; after focus is lost it runs at once.
            delay(if (focused) 1500L else 0L)
            val normalizedValue = normalizeValue(textFieldId, value)
            val (valid, error) = validator.validate(context, normalizedValue)

            //update editor
            val errorMsg = error?.let { formatErrorMessage(textFieldId, it) }
            putFieldState(textFieldId, AmountState(filteredValue, value, error = errorMsg, valid = valid, focused = focused))
            // The id is added even when the check passes.
            updateInvalidFields(listOf(textFieldId))
        }
    }

    /**
     * Backed by the saved-state key "fieldState", so its value is kept in the saved instance
     * state.
     */
    @JvmField
    val fieldStateLiveData =
        savedStateHandle.getLiveData<Map<String, AmountState>>("fieldState")
    val fieldStates: LiveData<Map<String, AmountState>> = fieldStateLiveData
    /**
     * Must stay declared before invalidTextFieldIds, which copies this reference while the object
     * is built; in the reverse order it would hold null.
     */
    @JvmField
    val invalidFields = SingleLiveEvent<Set<String>>()

    /** The same event under the field name the Java dispatchers read. */
    @JvmField val invalidTextFieldIds = invalidFields
    /**
     * The latest snapshot; putFieldState replaces it as a whole.
     */
    @JvmField
    var fieldStateMap = emptyMap<String, AmountState>()

    /** The host's scope the field checks run in. */
    private val scopeProvider: FormGeneratorHost get() = externalDataSource

    /** The names the dispatchers use: one field's state, its error and the invalid set. */
    fun updateField(textFieldId: String, amountState: AmountState) = putFieldState(textFieldId, amountState)

    /**
     * Returns the state without storing it; storing it takes updateField.
     */
    fun createErrorField(textFieldId: String, errorMessage: String?) = withFieldError(textFieldId, errorMessage)

    fun refreshFields(invalidFields: List<String>) = updateInvalidFields(invalidFields)

    companion object {
        /** The default position of a field in the form. */
        const val DEFAULT_INDEX = 0
    }
}
