/*
 * Fetches balance history on the IO dispatcher, forwarding paging arguments and leaving the last
 * two filters null.
 */
package app.wallet

import app.voucher.remote.VoucherRemoteSource
import app.wallet.search.DestinationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBalanceHistoryUseCase(
    private val repository: VoucherRemoteSource
) {
    suspend fun getBalanceHistory(
        limit: Int?,
        cursor: String?,
        balanceHistoryId: List<Long>?
    ): Pair<DestinationResult, String> {
        // withContext moves the remote call off the caller's dispatcher and returns its pair
        // unchanged.
        return withContext(Dispatchers.IO) {
            repository.getBalanceHistory(limit, cursor, balanceHistoryId, null, null)
        }
    }
}
