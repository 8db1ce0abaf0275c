/*
 * Handles the top-up action. It fetches the remaining limit on dispatcher, then navigates to the
 * price screen, navigates to search, or shows the returned error as an error snackbar.
 */
package app.wallet.ui2

import androidx.fragment.app.Fragment
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel
import snackbar.SnackbarMessage
import java.math.BigDecimal
import kotlinx.coroutines.withContext
import androidx.navigation.fragment.NavHostFragment as NavControllerHelper

suspend fun WalletViewModel.onTopupClicked(fragment: Fragment) {
    val (maxLimit, msgError) = withContext(dispatcher) { fetchRemainingTopupLimit() }

    if (msgError == null) {
        val diff = maxLimit.minus(limitProvider.limit.amount)
        // A maxLimit of 100 against a current amount of 100 gives a diff of 0, which still counts
        // as eligible. A maxLimit of 99 gives -1 and goes to search.
        val isEligibleTopup = diff.compareTo(BigDecimal.ZERO) >= 0

        if (isEligibleTopup) {
            val navController = NavControllerHelper.findNavController(fragment)
            referralNavigator.navigateToPrice(navController, maxLimit, callout.title, callout.message)
        } else {
            cardActions.navigateToSearch(NavControllerHelper.findNavController(fragment), null)
        }
    } else {
        messages.value = Pair(SnackbarMessage.Tone.ERROR, msgError)
    }
}
