/*
 * Fetches the user's info, calls configRepository.dismiss(), then on defaultDispatcher either sets
 * error code 101 and emits a navigation event when the status is "frozen", or passes the entered
 * fields to withdrawUseCase for navigation.
 */
package withdrawbalance

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment as NavControllerHelper
import util.RouteBuilder
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel
import java.math.BigDecimal
import kotlinx.coroutines.withContext

suspend fun WithdrawBalanceViewModel.checkUserStatus(isAccountNumber: Boolean, fragment: Fragment) {
    val result = userInfoUseCase.fetchUserInfo()
    // Runs before the status is checked, so it happens on both branches; it pairs with the
    // setLoading call made in validateAllInput before this is launched.
    configRepository.dismiss()
    withContext(defaultDispatcher) {
        // A null user info also falls into the else branch, so navigation goes ahead as for any
        // status other than "frozen".
        when (result.first?.status) {
            "frozen" -> {
                mutableErrorCode.value = 101
                mutableNavigation.value = Unit
            }
            else -> {
                // Empty route prefix when the field holds an account number, otherwise "63".
                val code = if (isAccountNumber) "" else "63"
                // Missing values fall back: blank text, an unparsable amount becomes
                // BigDecimal.ZERO, and a null requestId becomes 0L.
                withdrawUseCase.navigateToFilterResults(NavControllerHelper.findNavController(fragment),
                        accountPreference.getAccountId(),
                        RouteBuilder.build(code, accountNumberField.value?.second?.value ?: ""),
                        nameField.value?.second?.value ?: "",
                        balanceWithdrawField.value?.second?.value?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                        requestId ?: 0L, feeRate)
            }
        }
    }
}
