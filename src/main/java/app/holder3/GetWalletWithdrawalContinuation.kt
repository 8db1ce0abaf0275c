package app.holder3

import kotlinx.coroutines.CoroutineScope

// Loads the wallet withdrawal with the given id from the holder's source
class GetWalletWithdrawalContinuation(
    val holder: LiveDataHolder,
    private val id: Long
) : suspend (CoroutineScope) -> Any? {
    /**
     * Result of s1 for this id, returned as Any? without a cast.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return holder.source.getWalletWithdrawal(id)
    }
}
