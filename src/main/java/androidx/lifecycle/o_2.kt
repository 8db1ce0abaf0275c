package androidx.lifecycle

import app.withdrawal.ItemPage
import app.withdrawal.WithdrawalFilter
import app.withdrawal.WithdrawalItem
import java.math.BigDecimal

/**
 * The app's withdrawal repository, under the name the shrinker gave it (one merged interface that
 * the code injects for several roles). Implemented by repository.WalletRepositoryImpl.
 */
interface o_2 {
    suspend fun getWalletWithdrawals(filter: WithdrawalFilter): Pair<ItemPage, String?>

    suspend fun createWithdrawal(accountNumber: String, bankId: Long, receiverName: String, destinationId: Long, description: String, amount: BigDecimal, destination: String, fee: BigDecimal): Pair<WithdrawalItem?, String?>

    suspend fun getWalletWithdrawal(id: Long): Pair<WithdrawalItem?, String?>
}
