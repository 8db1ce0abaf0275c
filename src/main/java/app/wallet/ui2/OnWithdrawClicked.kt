/*
 * Handles the withdraw action. It fetches withdrawal history on dispatcher, then either shows an
 * error, navigates by verification status, or opens a two-button dialog once the history has
 * reached itemLimit.
 */
package app.wallet.ui2

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.network.ApiProvider as Api
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel
import snackbar.SnackbarMessage
import app.dialog2.ActionDialog
import kotlinx.coroutines.withContext

suspend fun WalletViewModel.onWithdrawClicked(fragment: Fragment) {
    val (itemPage, msgError) = withContext(dispatcher) { fetchWithdrawalHistory() }

    // The not-found message is not treated as a failure, so an empty history continues below. Any
    // other error shows the generic error string instead of msgError.
    if (msgError != null && msgError != Api.context.getString(R.string.api_withdrawal_not_found_error)) {
        messages.value = Pair(
            SnackbarMessage.Tone.ERROR,
            fragment.requireContext().getString(R.string.shared_res_error_message)
        )
        return
    }

    val withdrawalHistory = itemPage.items

    // With fewer than itemLimit withdrawals the user may proceed; at or above it the dialog is
    // shown instead. For example, 9 items against a limit of 10 navigates.
    if (withdrawalHistory.size < itemLimit) {
        val navController = fragment.findNavController()

        // verified
        if (userStatus.verificationStatus == "verified") {
            referralNavigator.navigateToTabIndex(navController, 0, callout.title, callout.message)
        } else {
            cardActions.navigateToLogin(navController, null)
        }
    } else {
        val context = fragment.requireContext()
        val builder: ActionDialog.DialogBuilder = ActionDialog.TwoButtonBuilder()
        // The builder is configured with the fragment and the history before its type is set and
        // the dialog is created and shown.
        configureWithdrawDialog(fragment, withdrawalHistory, builder)

        builder.setType(1)
        ActionDialog(context, builder).dialog.show()
    }
}
