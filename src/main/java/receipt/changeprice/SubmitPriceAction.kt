/*
 * Submits the typed selling price: it waits for any unfinished job held in scope, validates the
 * price, publishes the error, and tracks success or failure before clearing the loading flag.
 */
package receipt.changeprice

import android.content.Context
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceViewModel
import java.math.BigDecimal

internal suspend fun ReceiptChangePriceViewModel.submitPrice(context: Context) {
    scope?.apply {
        if (!isCompleted) {
            join()
        }
    }

    val validationError = validatePrice(context, sellingPrice)
    mutableError.value = validationError

    var valuePrice = BigDecimal.ZERO
    // If sellingPrice does not parse as a BigDecimal, failure is tracked with zero, and a generic
    // error is shown when validation found nothing.
    try {
        valuePrice = BigDecimal(sellingPrice)

        if (validationError.isNullOrBlank()) {
            trackPriceChange("success", valuePrice)
            errorEvent.value = 0

        } else {
            trackPriceChange("fail", valuePrice)
        }
    } catch(ex : NumberFormatException) {
        trackPriceChange("fail", valuePrice)
        if (validationError.isNullOrBlank()) {
            mutableError.value = context.getString(R.string.shared_res_something_went_wrong)
        }
    }
    mutableLoading.value = false
}
