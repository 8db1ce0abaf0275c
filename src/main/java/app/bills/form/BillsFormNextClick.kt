/*
 * Handles the bills form's next action as a suspend block run in a coroutine scope. It validates
 * the form, submits normalized field values through the bills repository, and then either sends
 * returned errors back to the form or navigates onward. On the success path, each field is paired
 * with its display value (phone fields get a prefix) and its product label. Navigation then runs
 * on the view model's IO dispatcher, carrying the amount, fee and message from the submit result.
 */
package app.bills.form

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormViewModel
import kotlinx.coroutines.withContext
import routing.RouteBuilder
import snackbar.SnackbarMessage

/**
 * The class is itself the suspend block, so an instance can be handed straight to a coroutine
 * launch; invoke ignores the scope.
 */
class BillsFormNextClick(
  private val viewModel: BillsFormViewModel,
  private val fragment: Fragment,
  private val context: Context,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /** The order the form's submit action passes them in; the continuation is the launch's own. */
  constructor(viewModel: BillsFormViewModel, context: Context?, fragment: Fragment, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, fragment, context ?: fragment.requireContext())

  /** Run by the launch the submit action starts: the next click's work. */
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = onNextClick()


  /**
   * Returns without submitting or changing any state when the form does not validate.
   */
  suspend fun onNextClick() {
    if (!viewModel.formRepository.isFormValid(context)) {
      return
    }
    // errorState is held true for the whole submit call and set back to false once it returns.
    viewModel.errorState.value = true
    // Each field key maps to normalizeValue(key, text), with null text normalized as ""; an absent
    // fieldStates value submits an empty map.
    val fieldValues =
      viewModel.formRepository.fieldStates.value?.mapValues {
        viewModel.formRepository.normalizeValue(
          it.key,
          it.value.text.orEmpty(),
        )
      }
    // The result is a pair: first holds the amount, fee and message; second holds error messages
    // keyed by field.
    val result = viewModel.billsRepository.state.submitBills(
      viewModel.lastUpdatedTime,
      fieldValues.orEmpty(),
    )
    viewModel.errorState.value = false
    // A non-null error map always takes the error path, even when first is also set, so no
    // navigation happens.
    if (result.second != null) {
      clearFieldErrorsAndShowErrorSnackbar(result.second!!)
    } else {
      // This is null when the fragment is detached, and the phone prefix then falls back to "".
      val fragmentContext = fragment.context
      val fields = viewModel.formRepository.fieldStates.value?.map {
        // Finds the product whose name equals the field key; with no products value, formProduct
        // is null, so the type check fails and the label becomes "".
        val formProduct = viewModel.productsLiveData.value?.first { product ->
          product.name == it.key
        }
        // Only non-blank fields of type "phone_number" get the phone prefix, so an empty phone
        // field stays empty.
        val isPhoneNumber = formProduct?.type == "phone_number" && !it.value.text.isNullOrBlank()
        val phonePrefix = if (isPhoneNumber) fragmentContext?.getString(R.string.shared_res_prefix_phone).orEmpty() else ""
        // For a phone field with text "812", the value becomes RouteBuilder.build(prefix, "812");
        // every other field gets build("", text).
        Triple(it.key, RouteBuilder.build(phonePrefix, it.value.text.orEmpty()), formProduct?.label.orEmpty())
      }

      withContext(viewModel.ioDispatcher) {
        // formId and typeProduct come from the two halves of configKey, and formType is
        // lastUpdatedTime truncated to Int.
        viewModel.formValidator.navigate(
          navController = fragment.findNavController(),
          joinedProductName = viewModel.getHeaderSectionParam().category.orEmpty(),
          joinedProductDenom = viewModel.getHeaderSectionParam().title.orEmpty(),
          input = viewModel.lastInput,
          formType = viewModel.lastUpdatedTime.toInt(),
          amount = result.first?.getAmount(),
          fee = result.first?.getFee(),
          formId = viewModel.configKey.first,
          message = result.first?.getMessage(),
          fields = fields,
          typeProduct = viewModel.configKey.second,
        )
      }
    }
  }

  /**
   * Splits errors into one snackbar text and per-field errors. For example, {"": "Busy", "phone":
   * "Invalid", "pin": ""} gives the snackbar "Busy" and field errors {phone: Invalid}.
   */
  private fun clearFieldErrorsAndShowErrorSnackbar(errors: Map<String, String>) {
    var messageIfEmptyKey = ""
    val errorsWithNonEmptyKeys = mutableMapOf<String, String>()

    errors.forEach { (key, message) ->
      if (message.isNullOrBlank()) return@forEach
      if (key.isNullOrBlank()) {
        // Only the first blank-key message is kept; later ones are dropped.
        if (messageIfEmptyKey.isBlank()) {
          messageIfEmptyKey = message
        }
      } else {
        errorsWithNonEmptyKeys[key] = message
      }
    }

    // Posted even when no key was blank, in which case the message is "".
    postSnackbarMessage(SnackbarMessage.Tone.ERROR, messageIfEmptyKey, viewModel.snackbarEvent)
    // Replaces the whole map, so errors from an earlier submit for keys not present here are not
    // kept.
    viewModel.formValuesLiveData.value = errorsWithNonEmptyKeys
  }
}
