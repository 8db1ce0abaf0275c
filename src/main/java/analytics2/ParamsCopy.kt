/*
 * Every copy below except the two one-field ones goes through the same path: each parameter
 * defaults to the private Keep object, arg hands the Java helper null for a Keep argument, and bit
 * adds that parameter's flag to the mask passed as the last argument.
 */
package analytics2

import java.math.BigDecimal

// Kotlin copy(...) for the Java tracking params: an argument left out keeps the instance's value
// (its bit goes into the mask of the Java copy helper).
private object Keep

/**
 * Yields the flag only for an argument left out; passing only transactionCount to
 * WalletHomeVisitParams.copy gives 1 or 0 or 4, a mask of 5.
 */
private fun bit(value: Any?, bit: Int): Int = if (value === Keep) bit else 0

/**
 * Keep becomes a placeholder null; the mask, not this null, decides which fields are kept, so an
 * explicit null still clears its field.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> arg(value: Any?): T = (if (value === Keep) null else value) as T

fun WalletHomeVisitParams.copy(currentBalance: Any? = Keep, transactionCount: Any? = Keep, hasLongHistory: Any? = Keep): WalletHomeVisitParams =
    WalletHomeVisitParams.`copy$default`(this, arg<BigDecimal?>(currentBalance), arg<Int?>(transactionCount), arg<String?>(hasLongHistory),
        bit(currentBalance, 1) or bit(transactionCount, 2) or bit(hasLongHistory, 4))

/**
 * Flags run 1 to 64 in parameter order, each a separate bit, so any set of omitted arguments has
 * its own mask.
 */
fun WalletHomeClickParams.copy(
    currentBalance: Any? = Keep, transactionType: Any? = Keep, transactionValue: Any? = Keep, transactionTimestamp: Any? = Keep,
    transactionId: Any? = Keep, transactionPosition: Any? = Keep, limit: Any? = Keep,
): WalletHomeClickParams = WalletHomeClickParams.`copy$default`(this, arg<BigDecimal?>(currentBalance), arg<String?>(transactionType),
    arg<String?>(transactionValue), arg<Long?>(transactionTimestamp), arg<String?>(transactionId), arg<Int?>(transactionPosition), arg<Int?>(limit),
    bit(currentBalance, 1) or bit(transactionType, 2) or bit(transactionValue, 4) or bit(transactionTimestamp, 8) or
        bit(transactionId, 16) or bit(transactionPosition, 32) or bit(limit, 64))

/**
 * One field and no Keep default, so every call must pass the new value.
 */
fun WalletAddBalanceClickParams.copy(amountSelected: String?): WalletAddBalanceClickParams = WalletAddBalanceClickParams(amountSelected)

/**
 * Calls the helper named copy rather than copy$default, with the same flag order.
 */
fun WalletWithdrawalDetailsClickParams.copy(
    destinationType: Any? = Keep, destinationName: Any? = Keep, availableBalance: Any? = Keep, phoneNumber: Any? = Keep,
    receiverName: Any? = Keep, withdrawBalance: Any? = Keep, balanceLeft: Any? = Keep,
): WalletWithdrawalDetailsClickParams = WalletWithdrawalDetailsClickParams.copy(this, arg<String?>(destinationType), arg<String?>(destinationName),
    arg<BigDecimal?>(availableBalance), arg<String?>(phoneNumber), arg<String?>(receiverName), arg<BigDecimal?>(withdrawBalance), arg<String?>(balanceLeft),
    bit(destinationType, 1) or bit(destinationName, 2) or bit(availableBalance, 4) or bit(phoneNumber, 8) or
        bit(receiverName, 16) or bit(withdrawBalance, 32) or bit(balanceLeft, 64))

fun WalletWithdrawalDetailsVisitParams.copy(destinationType: Any? = Keep, destinationName: Any? = Keep, availableBalance: Any? = Keep): WalletWithdrawalDetailsVisitParams =
    WalletWithdrawalDetailsVisitParams.copy(this, arg<String?>(destinationType), arg<String?>(destinationName), arg<BigDecimal?>(availableBalance),
        bit(destinationType, 1) or bit(destinationName, 2) or bit(availableBalance, 4))

fun WalletWithdrawalOtpParams.copy(phoneNumber: String?): WalletWithdrawalOtpParams = WalletWithdrawalOtpParams(phoneNumber)
