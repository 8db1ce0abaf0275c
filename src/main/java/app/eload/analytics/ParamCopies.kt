/*
 * Builds named-argument copies of three analytics parameter classes. Each function uses every
 * field of the receiver as the default for its parameter, then passes all the values in order to
 * the class's constructor and returns a new object; it never changes the receiver.
 */
package app.eload.analytics

import java.math.BigDecimal

// The tracking parameter classes are Java; these give Kotlin callers the data-class style copy
// with named arguments. Values not named are kept.

fun CheckoutVisitParams.copy(
    phoneNumberSelected: String? = this.phoneNumberSelected,
    providerSelected: String? = this.providerSelected,
    denomSelected: String? = this.denomSelected,
    availableBalance: BigDecimal? = this.availableBalance,
    totalPrice: BigDecimal? = this.totalPrice,
    insufficientBalanceWarning: String? = this.insufficientBalanceWarning
) = CheckoutVisitParams(phoneNumberSelected, providerSelected, denomSelected, availableBalance, totalPrice, insufficientBalanceWarning)

/**
 * The values are passed by position, so they must keep the constructor's parameter order; the four
 * Int? counts could be swapped without a compile error. For example, copy(denomCount = 5) keeps
 * the other five fields and changes only the count.
 */
fun EloadDenomSelectionVisitParams.copy(
    phoneNumberSelected: String? = this.phoneNumberSelected,
    providerSelected: String? = this.providerSelected,
    denomCount: Int? = this.denomCount,
    denomCountAvailable: Int? = this.denomCountAvailable,
    denomCountUnavailable: Int? = this.denomCountUnavailable,
    denomCountDiscounted: Int? = this.denomCountDiscounted
) = EloadDenomSelectionVisitParams(phoneNumberSelected, providerSelected, denomCount, denomCountAvailable, denomCountUnavailable, denomCountDiscounted)

/**
 * The availability and discount flags are strings, not booleans, and are passed on exactly as
 * given.
 */
fun EloadDenomSelectionClickParams.copy(
    clickType: String? = this.clickType,
    providerSelected: String? = this.providerSelected,
    isDenomAvailable: String? = this.isDenomAvailable,
    isDenomDiscounted: String? = this.isDenomDiscounted
) = EloadDenomSelectionClickParams(clickType, providerSelected, isDenomAvailable, isDenomDiscounted)
