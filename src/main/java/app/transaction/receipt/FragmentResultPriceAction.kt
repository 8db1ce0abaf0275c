/*
 * Applies a new total price to the receipt banner held by the entry point, saves the updated
 * receipt and then navigates to the profile screen. The work runs in the entry point's scope on
 * the view model's pricing context, and navigation switches to the receipt context. When a title
 * is set, the detail line with that title is shifted by the same difference as the total and
 * reformatted, while other lines stay as they are.
 */
package app.transaction.receipt

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import format.formatCurrency
import com.rensavan.smartsari.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

class FragmentResultPriceAction(private val delegate: ReceiptFragmentDelegate, private val fragment: Fragment, private val newPrice: BigDecimal) {
    internal fun run() {
        val viewModel = delegate.viewModel
        viewModel.entryPoint().apply {
            scope.launch(viewModel.pricingStore) {
                // With no title only the price changes; with no banner value either branch yields
                // null and the launch ends without saving or navigating.
                val updated = when (title) {
                    null -> banners.value?.copy(price = newPrice)
                    else -> {
                        val updatedDetails = banners.value?.let {
                            val diff = newPrice.subtract(it.price)
                            // The detail text is reduced to digits and dots before
                            // parsing, falling back to zero. Example: old total 100, new total
                            // 120, diff 20, detail 50.00 becomes 70.00.
                            val prevPrice = it.details.find { it.first == title }
                                ?.second
                                ?.replace("[^0-9.]".toRegex(), "")
                                ?.toBigDecimalOrNull()
                                ?: BigDecimal.ZERO

                            val updatedPrice = prevPrice.add(diff)
                            val newFormattedPrice = fragment.getString(R.string.shared_res_formatted_currency_php, updatedPrice.formatCurrency())
                            // If no detail matches the title, this map changes nothing even though
                            // an updated price was computed.
                            it.details.map {
                                when (it.first) {
                                    title -> it.first to newFormattedPrice
                                    else -> it
                                }
                            }
                        } ?: emptyList()

                        banners.value?.copy(price = newPrice, details = updatedDetails)
                    }
                } ?: return@launch
            viewModel.repository.dataSource.saveReceipt(updated)
            withContext(viewModel.receiptStore) {
                viewModel.receiptNavigation.navigateToProfile(fragment.findNavController(), viewModel.item?.name, null)
            }
            }
        }
    }
}
