/*
 * Implements the voucher remote source on top of a wallet API created lazily from the given
 * factory. Each method calls one endpoint and maps a Success response's DTOs into app models,
 * using defaults for missing fields, then returns the model paired with null. On any other
 * response it returns an empty or null model paired with the response's userMessage. Callers tell
 * success from failure by whether the second value is blank, as both paging sources do.
 */
package app.voucher.remote

import app.payment.PaymentLink
import app.wallet.api.WalletApi
import app.wallet.search.BalanceHistoryItem
import app.wallet.search.DestinationItems
import app.wallet.search.DestinationResult
import app.wallet.search.ParamWalletDestinationSearch
import app.withdrawal.WithdrawalMethod
import com.rensavan.smartsari.feature.wallet.dto.request.DepositRequest
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import java.math.BigDecimal
import java.util.Date

class WalletRepositoryImpl (
    private val api: () -> WalletApi
) : VoucherRemoteSource {
    /**
     * The factory runs once, on the first call that touches the API, not when the repository is
     * built.
     */
    private val apiLazy by lazy(api)

    override suspend fun getBalanceHistory(
        size: Int?,
        page: String?,
        ids: List<Long>?,
        statuses: List<String>?,
        types: List<String>?
    ): Pair<DestinationResult, String?> {
        // List filters are sent as comma-separated values
        val response = apiLazy.getBalanceHistory(
            page,
            size,
            ids?.joinToString(","),
            statuses?.joinToString(","),
            types?.joinToString(","),
        )
        return if (response is NetworkResponse.Success) {
            // A null data list becomes an empty list, and the meta's nextCursor is carried along
            // as the cursor for the next page.
            val result = DestinationResult(
                response.value.data?.map {
                    // Missing text fields become empty strings, and a missing creation time
                    // becomes Date(0), the epoch; the other nullable fields pass through
                    // unchanged.
                    BalanceHistoryItem(
                        id = it.id.orEmpty(),
                        description = it.description,
                        status = it.status.orEmpty(),
                        amount = it.amount.orEmpty(),
                        currencyCode = it.currencyCode.orEmpty(),
                        balanceType = it.balanceType.orEmpty(),
                        productOrderId = it.productOrderId,
                        transactionId = it.transactionId,
                        invoiceGroupId = it.invoiceGroupId.orEmpty(),
                        paymentMethod = it.paymentMethod,
                        paymentChannel = it.paymentChannel,
                        createdAt = it.createdAt ?: Date(0),
                        updatedAt = it.updatedAt ,
                        expiresAt = it.expiresAt,
                        iconUrl = it.iconUrl,
                        transactionType = it.transactionType.orEmpty(),
                        invoiceUrl = it.invoiceUrl.orEmpty()
                    )
                } ?: emptyList(),
                response.value.meta?.nextCursor
            )
            result to null
        } else {
            // On any non-Success response the list is empty, there is no cursor, and the
            // response's userMessage is the error text.
            DestinationResult(emptyList(), null) to response.userMessage
        }
    }

    override suspend fun getWalletDestinations(param: ParamWalletDestinationSearch): Pair<DestinationItems, String?> {
        // The name filter goes out as a one-element category list and the type as a one-element
        // sort list; a null filter still sends one empty string.
        val category = listOf(param.name.orEmpty())
        val sorts = listOf(param.type.orEmpty())
        val response = apiLazy.getWithdrawalDestinations(
            null,
            sorts,
            null,
            category,
        )
        return if (response is NetworkResponse.Success) {
            val result = DestinationItems(
                response.value.data?.map {
                    // A missing id falls back to 0, missing limits and increment fall back to
                    // zero, and a missing fee falls back to WithdrawalMethod.TEN.
                    WithdrawalMethod(
                        it.id ?: 0L,
                        it.name.orEmpty(),
                        it.code.orEmpty(),
                        it.type.orEmpty(),
                        it.minimum ?: BigDecimal.ZERO,
                        it.maximum ?: BigDecimal.ZERO,
                        it.minimumIncrement ?: BigDecimal.ZERO,
                        it.fee ?: WithdrawalMethod.TEN,
                    )
                } ?: listOf(),
                null
            )
            result to null
        } else {
            DestinationItems(emptyList(), null) to response.userMessage
        }
    }

    override suspend fun deposit(param: String?): Pair<PaymentLink?, String?> {
        val ss =  apiLazy.createDeposit(
            DepositRequest(
               param,
            )
        )
        return if (ss is NetworkResponse.Success) {
            // A Success with null data returns neither a link nor an error message, so the caller
            // gets two nulls.
            ss.value.data?.let { PaymentLink(it.paymentUrl.orEmpty()) } to null
        } else {
            null to ss.userMessage
        }
    }


}
