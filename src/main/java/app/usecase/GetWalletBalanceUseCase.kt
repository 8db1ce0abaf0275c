/*
 * Returns the wallet balance from a JSON cache in preferences unless a reload is forced or nothing
 * is cached; in that case it fetches remotely and refreshes the cache and timestamp on success.
 */
package app.usecase

import app.common.JsonFormats
import app.payment.Balance
import app.ui.cards.CardActionsView
import com.google.gson.reflect.TypeToken
import preferencesfactory.AccountPreferences
import text.isEmptyText
import java.util.Date

class GetWalletBalanceUseCase(private val walletRemote: CardActionsView, private val preferences: AccountPreferences) {
    suspend operator fun invoke(isForceLoad: Boolean): Pair<Balance?, String?> {
        // An empty cache string yields null, which forces the remote fetch.
        val wallet: Balance? = if (!preferences.walletBalanceCache.isEmptyText()) JsonFormats.iso8601Gson.fromJson(preferences.walletBalanceCache, WalletBalanceCacheType().type) else null
        return if (isForceLoad || wallet == null) {
            (walletRemote.fetchRecommendations() as Pair<Balance?, String?>).also {
                // On failure the cache is left as is, and the error is returned rather than the
                // old value.
                it.first?.let { data ->
                    preferences.walletBalanceCache = JsonFormats.iso8601Gson.toJson(data, WalletBalanceSerializeType().type)
                    preferences.walletBalanceTime = Date().time
                }
            }
        } else {
            Pair(wallet, null)
        }
    }

    /** The same load, under the name the home header calls it by. */
    suspend fun getWalletBalance(isForceLoad: Boolean) = invoke(isForceLoad)

    private class WalletBalanceCacheType : TypeToken<Balance>()

    private class WalletBalanceSerializeType : TypeToken<Balance>()
}
