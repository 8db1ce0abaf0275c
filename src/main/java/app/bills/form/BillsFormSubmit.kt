package app.bills.form

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.bills.dto.PaymentDetail
import app.event.EventBridge
import app.form.FormValidator
import app.tracking.route.ScreenRoute
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormViewModel
import snackbar.SnackbarMessage
import java.io.Serializable
import java.math.BigDecimal

// The names the bills form's next click (BillsFormNextClick) submits the form and opens the
// checkout by.

/**
 * Sends the form to the bill inquiry: the bill's amount, fee and message, or the errors keyed by
 * field (a blank key carries the message of the whole form).
 */
@Suppress("UNCHECKED_CAST")
suspend fun EventBridge.submitBills(partnerProductId: Long, fields: Map<String, String?>): Pair<PaymentDetail?, Map<String, String>?> =
    postBillInquiries(partnerProductId, fields) as Pair<PaymentDetail?, Map<String, String>?>

/** The form's id and product type the checkout is tracked with: the form screen's name and url. */
val ScreenRoute.first: String get() = name
val ScreenRoute.second: String get() = url

/** The form's messages (tone and text) for the snackbar. */
val BillsFormViewModel.snackbarEvent: MutableLiveData<Pair<SnackbarMessage.Tone, String>> get() = errors

/** Shows the message as a snackbar of that tone. */
fun postSnackbarMessage(tone: SnackbarMessage.Tone, message: String, event: MutableLiveData<Pair<SnackbarMessage.Tone, String>>) {
    event.value = tone to message
}

/**
 * Opens the bills checkout with the inquired bill: the biller (name, image), its category, the
 * partner product, the amount and fee, the inquiry message and the filled fields (key, value, label).
 */
@Suppress("UNUSED_PARAMETER")
fun FormValidator.navigate(
    navController: NavController,
    joinedProductName: String,
    joinedProductDenom: String,
    input: String,
    formType: Int,
    amount: BigDecimal?,
    fee: BigDecimal?,
    formId: String,
    message: String?,
    fields: List<Triple<String, String, String>>?,
    typeProduct: String,
) {
    val args = Bundle()
    args.putString("billsName", joinedProductName)
    args.putString("billsImageUrl", joinedProductDenom)
    args.putString("categoryCode", input)
    args.putInt("selectedProductId", formType)
    args.putSerializable("baseAmount", amount)
    args.putSerializable("fee", fee)
    args.putString("validationMessage", message)
    args.putSerializable("fields", fields?.let { ArrayList(it) } as Serializable?)
    navController.navigate(R.id.action_billsCheckoutFragment, args)
}
