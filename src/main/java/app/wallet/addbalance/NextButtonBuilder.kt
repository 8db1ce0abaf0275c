package app.wallet.addbalance

import analytics2.WalletClickAction
import android.content.Context
import app.singleaction.SingleActionView
import app.tracking.route.ScreenRoutes
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceFragment
import snackbar.SnackbarMessage

/**
 * The next button: enabled once the typed amount passed validation; a tap checks the amount again
 * and creates the deposit, or shows the validation message.
 */
class NextButtonBuilder(private val context: Context, private val fragment: AddBalanceFragment) : (SingleActionView.State) -> Unit {
    override fun invoke(state: SingleActionView.State) {
        val viewModel = fragment.requireViewModel()
        state.title = context.getString(R.string.shared_res_next)
        state.enabled = viewModel.balanceAmount?.isValid == true
        state.onClick = {
            viewModel.trackClick(WalletClickAction.NextAction.instance, ScreenRoutes.walletAddBalance.name)
            val amount = viewModel.getBalance()
            val (valid, message) = viewModel.validateAmount(context, amount)
            if (valid && amount != null) {
                viewModel.doTopup(amount)
            } else if (message != null) {
                viewModel.events.value = SnackbarMessage.Tone.ERROR to message
            }
        }
    }
}
