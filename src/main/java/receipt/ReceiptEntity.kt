package receipt

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

/**
 * One transaction's receipt as the detail screens hand it to the receipt preview: the product
 * label, its category code, the date, the product name, the total and the "label : value" rows.
 */
data class ReceiptEntity(
    @JvmField val transactionType: String?,
    @JvmField val categoryCode: String?,
    @JvmField val date: Date,
    @JvmField val transactionName: String?,
    @JvmField val price: BigDecimal,
    @JvmField val details: List<Pair<String, String>>,
) : Serializable {
    /** The heading the preview shows above the rows: the product name. */
    val number: String? get() = transactionName

    val total: BigDecimal get() = price

    val items: List<Pair<String, String>> get() = details
}
