package app.checkout

import java.math.BigDecimal

// CheckoutVisitParam is Java; this gives Kotlin callers the data-class style copy with named
// arguments. Values not named are kept.

fun CheckoutVisitParam.copy(
    billsSelected: String? = this.billsSelected,
    hasIcon: String? = this.hasIcon,
    totalPrice: BigDecimal? = this.totalPrice,
    availableBalance: BigDecimal? = this.availableBalance,
    insufficientBalanceWarning: String? = this.insufficientBalanceWarning
) = CheckoutVisitParam(billsSelected, hasIcon, totalPrice, availableBalance, insufficientBalanceWarning)
