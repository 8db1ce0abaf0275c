package format

import app.ui.cards.CoroutineUtils
import java.math.BigDecimal

/** The amount with thousands separators and at most two decimals, e.g. 10000 as "10,000". */
fun BigDecimal.formatCurrency(): String = CoroutineUtils.formatAmount(this)
