/*
 * Validates the account, name and amount fields together. It then either starts the user status
 * check or marks the fields that failed and reports an error. All three validators run before the
 * branch, so every field gets its own result. On success it calls setLoading and launches
 * checkUserStatus on mainDispatcher. On failure it republishes each field's state with its error
 * set or passed null, emits a navigation event and posts an error snackbar.
 */
package withdrawbalance

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import balance.AmountState
import snackbar.SnackbarMessage
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel
import java.math.BigDecimal
import kotlinx.coroutines.launch
import app.wallet.setLoading

suspend fun WithdrawBalanceViewModel.validateAllInput(isAccountNumber: Boolean, context: Context, fragment: Fragment) {
    val account = accountNumberField.value?.second?.value ?: ""
    val name = nameField.value?.second?.value ?: ""
    // An empty or non-numeric amount gives null and is validated as zero; for example "abc"
    // becomes BigDecimal.ZERO.
    val balance = balanceWithdrawField.value?.second?.value?.toBigDecimalOrNull()
    // When isAccountNumber is false, the account text goes to recipientNameValidator; the name
    // field is checked separately on the next line.
    val (accountStatus, accountMessage) = if (isAccountNumber) accountNumberValidator.validate(context, account) else recipientNameValidator.validate(context, account)
    val (nameStatus, nameMessage) = nameFieldValidator.validate(context, name)
    val (amountStatus, amountMessage) = validateWithdrawAmount(context, balance ?: BigDecimal.ZERO)
    when {
        accountStatus && nameStatus && amountStatus -> {
            configRepository.setLoading()
            viewModelScope.launch(mainDispatcher) { checkUserStatus(isAccountNumber, fragment) }
        }
        else -> {
            val accountState = accountNumberField.value?.second ?: AmountState()
            // Valid fields get null, so only the fields that failed carry a message.
            accountState.setError(if (accountStatus) null else accountMessage)
            val nameState = nameField.value?.second ?: AmountState()
            nameState.setError(if (nameStatus) null else nameMessage)
            val balanceState = balanceWithdrawField.value?.second ?: AmountState()
            balanceState.setError(if (amountStatus) null else amountMessage)
            mutableAccountNumberField.value = Pair(true, accountState)
            mutableNameField.value = Pair(true, nameState)
            mutableBalanceField.value = Pair(true, balanceState)
            // The navigation event and snackbar fire after all three field states are published.
            mutableNavigation.value = Unit
            mutableSnackbarMessage.value = Pair(SnackbarMessage.Tone.ERROR, context.getString(R.string.wallet_error_snackbar_field))
        }
    }
}
