package withdrawbalance

import android.content.Context
import androidx.fragment.app.Fragment
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance.WithdrawBalanceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The swipe-to-confirm submission (SwipeConfirmAction): validates every field and, when all pass,
 * goes on to the user-status check and the OTP step.
 */
class SubmitWithdrawCoroutine(
    private val viewModel: WithdrawBalanceViewModel,
    private val isAccountNumber: Boolean,
    private val context: Context,
    private val fragment: Fragment,
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: WithdrawBalanceViewModel, isAccountNumber: Boolean, context: Context, fragment: Fragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(viewModel, isAccountNumber, context, fragment)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.validateAllInput(isAccountNumber, context, fragment)
}
