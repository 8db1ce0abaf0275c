/*
 * Loads the balance on the IO context and publishes it to both the view model's balance value and
 * its UI state, using the loading flag to block overlapping loads.
 */
package app.balance

import java.math.BigDecimal
import kotlinx.coroutines.withContext

internal class FetchBalanceCoroutine(
  private val viewModel: BalanceViewModel
) {
  suspend operator fun invoke() {
    // A call made while a load is running returns at once.
    if (viewModel.getState().isLoadingBalance) return
    viewModel.setState(viewModel.getState().copy(isLoadingBalance = true))
    val pair = withContext(viewModel.ioContext) {
      viewModel.repository(true)
    }

    val firstBalance = pair.first
    // A null balance shows as zero here, while the state keeps null.
    viewModel.balanceMutable.value = firstBalance?.balance ?: BigDecimal.ZERO
    viewModel.setState(
      viewModel.getState().copy(
        isLoadingBalance = false,
        balance = firstBalance?.balance,
      )
    )
  }
}
