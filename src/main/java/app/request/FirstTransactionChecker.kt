/*
 * Reports whether the user is making a first transaction and remembers that this check has been
 * done. A stored flag makes every call after the first success return false without any request.
 * Otherwise one remote request filtered by status and an optional start date decides the answer.
 */
package app.request

import app.data.remote.RemoteSource
import app.transaction3.TransactionFilter
import preferencesfactory.AccountPreferences

class FirstTransactionChecker(
    private val transactionRepository: AccountPreferences,
    private val sessionStore: RemoteSource
) {
    suspend fun checkIsFirstTransaction(startDate: Long?): Pair<Boolean, String?> {
        // The flag is set only after a successful check, so an earlier error does not stop a
        // retry.
        if (transactionRepository.firstTransactionChecked) {
            return Pair(false, null)
        }

        val statuses = listOf("completed", "created", "invoiced", "paid")
        val response = sessionStore.submitRequest(
            TransactionFilter(
                emptyList(), statuses, emptyList(), emptyList(), emptyList(),
                startDate?.let { java.util.Date(it) }, null, null,
                1
            )
        )
        // On a request error the flag stays unset and the error text is returned alongside false.
        if (response.second != null)
            return Pair(false, response.second)

        // True only when the filtered query returns no items.
        val isFirst = response.first.items.isEmpty()
        transactionRepository.firstTransactionChecked = true
        return Pair(isFirst, null)
    }
}
