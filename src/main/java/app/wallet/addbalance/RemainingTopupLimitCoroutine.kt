/*
 * Fetches the remaining top-up limit from the view model's repository, closes the loading dialog,
 * and publishes the second element of the result as the limit text.
 */
package app.wallet.addbalance

import androidx.lifecycle.MutableLiveData
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel

class RemainingTopupLimitCoroutine(
    private val model: AddBalanceViewModel
) {
    suspend fun execute() {
        val outcome = model.balanceRepository.getRemainingTopupLimit()
        val message = outcome.second
        model.loadingDialog.dismiss()
        (model.remainingTopupLimit as MutableLiveData<String>).value = message
    }
}
