package app.wallet.ui2

import androidx.fragment.app.Fragment
import com.rensavan.smartsari.feature.wallet.presentation.wallet.WalletViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The withdraw button's check (started by BalanceVerifyClickHandler): today's withdrawal count, then the next step. */
class WithdrawCheckTask(
    private val viewModel: WalletViewModel,
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onWithdrawClicked(fragment)
}

/** The top-up button's check for unverified accounts (started by BalanceDetailsClickHandler): the remaining limit, then the next step. */
class TopUpVerificationTask(
    private val viewModel: WalletViewModel,
    private val fragment: Fragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onTopupClicked(fragment)
}
