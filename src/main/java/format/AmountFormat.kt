package format

import java.math.BigDecimal

/** The amount as the wallet screens show it, e.g. 10000 as "10,000" (see formatCurrency). */
fun formatAmount(amount: BigDecimal): String = amount.formatCurrency()
