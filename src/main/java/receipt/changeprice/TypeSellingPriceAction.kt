/*
 * Stores each edit of the selling price in saved state and re-validates it at once, refreshing the
 * shown error.
 */
package receipt.changeprice

import android.content.Context
import com.rensavan.smartsari.feature.receipt.presentation.change_price.ReceiptChangePriceViewModel

internal fun ReceiptChangePriceViewModel.typeSellingPrice(input: String, context: Context) {
    savedState.set("selling_price", input)
    mutableError.value = validatePrice(context, input)
}
