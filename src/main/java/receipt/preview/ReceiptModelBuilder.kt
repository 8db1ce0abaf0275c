/*
 * Turns a stored receipt entity into the InvoiceSummary the preview shows and copies the logo
 * preference into the view model. A null entity sets the receipt model to null, while the logo
 * switch is set either way.
 */
package receipt.preview

import android.content.Context
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewViewModel
import receipt.ReceiptEntity
import app.receipt2.InvoiceSummary

class ReceiptModelBuilder(
    private val model: ReceiptPreviewViewModel,
    private val entity: ReceiptEntity?,
    private val context: Context,
) {

    fun execute() {
        model.mutableReceiptModel.value = entity?.let {
            // Rows keep their keys with values turned to strings, and a price row formatted as PHP
            // currency is appended last.
            InvoiceSummary(
                it.productName.orEmpty(),
                context.getString(R.string.receipt_title),
                it.date,
                it.rows.map { item -> item.first to item.second.toString() } +
                    (context.getString(R.string.shared_res_price) to context.getString(
                        R.string.shared_res_formatted_currency_php,
                        it.price,
                    )),
                context.getString(R.string.receipt_footer),
                context.getString(R.string.shared_res_app_name),
            )
        }
        model.mutableLogoSwitch.value = model.receiptPref.logoEnabled
    }
}
