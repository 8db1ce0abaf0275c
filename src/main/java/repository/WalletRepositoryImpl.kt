/*
 * Wraps the withdrawal API in repository calls that each return a result paired with an error
 * message. Every method calls one endpoint. On NetworkResponse.Success it maps the payload with
 * toWithdrawal and pairs it with a null message. On any other response it returns an empty or null
 * result with response.userMessage.
 */
package repository

import androidx.lifecycle.o_2
import app.wallet.api2.WithdrawalApi
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import com.rensavan.smartsari.lib.wallet.dto.request.WithdrawalRequest
import java.math.BigDecimal
import mapper.toWithdrawal
import app.withdrawal.ItemPage
import app.withdrawal.WithdrawalItem as Withdrawal
import app.withdrawal.WithdrawalFilter

class WalletRepositoryImpl(initializer: () -> WithdrawalApi) : o_2 {
    /**
     * The initializer runs on the first access of api, not at construction, and lazy's default
     * mode synchronizes that first call.
     */
    val api: WithdrawalApi by lazy(initializer)

    override suspend fun getWalletWithdrawals(filter: WithdrawalFilter): Pair<ItemPage, String?> {
        // Empty filter lists are sent as null
        val ids = if (filter.ids.isEmpty()) null else filter.ids.joinToString(",")
        // Non-empty lists are joined with commas, so destination ids [3, 7] are sent as "3,7".
        val destinationIds = if (filter.destinationIds.isEmpty()) null else filter.destinationIds.joinToString(",")
        val status = if (filter.status.isEmpty()) null else filter.status.joinToString(",")
        val response = api.listWithdrawals(ids, destinationIds, status, filter.startDate, filter.endDate, filter.cursor, filter.limit)

        return if (response is NetworkResponse.Success) {
            val res = response.value
            // A success with null data gives an empty item list, and a null meta leaves the next
            // cursor null.
            val itemPage = ItemPage(
                    res.data?.map { it.toWithdrawal() } ?: emptyList(),
                    res.meta?.nextCursor
            )
            Pair(itemPage, null)
        } else {
            // On failure the page is empty with no cursor, and only the message explains what went
            // wrong.
            Pair(ItemPage(emptyList(), null), response.userMessage)
        }
    }

    override suspend fun createWithdrawal(accountNumber: String, bankId: Long, receiverName: String, destinationId: Long, description: String, amount: BigDecimal, destination: String, fee: BigDecimal): Pair<Withdrawal?, String?> {
        val body = WithdrawalRequest(
            accountNumber,
            bankId,
            receiverName,
            destinationId,
            description,
            amount,
            destination,
            fee
        )

        val response = api.createWithdrawal(body)

        return if (response is NetworkResponse.Success) {
            // A success without data still gives a null withdrawal with a null message, so callers
            // cannot tell it from an error by the message alone.
            val withdrawal = response.value.data?.toWithdrawal()
            Pair(withdrawal, null)
        } else {
            Pair(null, response.userMessage)
        }
    }

    override suspend fun getWalletWithdrawal(id: Long): Pair<Withdrawal?, String?> {
        val response = api.getWithdrawal(id)

        return if (response is NetworkResponse.Success) {
            // As in createWithdrawal, a success with null data returns null for both the
            // withdrawal and the message.
            val withdrawal = response.value.data?.toWithdrawal()
            Pair(withdrawal, null)
        } else {
            Pair(null, response.userMessage)
        }
    }
}
