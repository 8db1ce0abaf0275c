/*
 * Handles one edit of the typed top-up amount. It saves the raw text into saved state, waits half
 * a second, then validates the amount and saves the result. After that it updates the selection
 * and click tracking, selects every top-up option with a matching amount, and publishes the
 * denomination pair. Because the class is itself a suspending function of a CoroutineScope, it can
 * be passed straight in as a coroutine block, and invoke simply forwards to execute.
 */
package app.wallet.addbalance

import analytics2.WalletClickAction
import android.content.Context
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel
import kotlinx.coroutines.delay
import balance.AmountState

class TopUpBoxTextChangedCoroutine(
    private val model: AddBalanceViewModel,
    private val value: String,
    private val context: Context
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java amount listener launches it by (the continuation argument is unused). */
    constructor(model: AddBalanceViewModel, value: String, context: Context, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(model, value, context)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = execute()

    suspend fun execute() {
        // The unvalidated amount is saved before the delay, so saved state holds the typed text
        // even if the coroutine stops while waiting.
        model.balanceAmount = AmountState(value)
        model.savedState.set("balance_amount", model.balanceAmount)
        // Waits for typing to settle before validating the amount
        delay(500L)
        // Text that is not numeric reaches validateAmount as null: "12a" gives null, while "50000"
        // gives 50000.
        val (isValid, message) = model.validateAmount(context, value.toBigDecimalOrNull())
        model.balanceAmount = AmountState(value, null, null, message, isValid)
        model.savedState.set("balance_amount", model.balanceAmount)
        model.amountValid.value = true
        model.setSelectedAmount(value)
        model.trackClick(WalletClickAction.ManualAmountAction.instance, model.userIdSource.userId())
        val amount = value.toBigDecimalOrNull()
        // Selects every top-up option whose amount matches the typed value
        model.topUpOptions.value?.forEachIndexed { index, option ->
            if (option.amount == amount) {
                model.updateDenomination(index)
            }
        }

        // This runs after any updateDenomination calls above, so the pair reflects the matching
        // option's selection.
        model.mutableAmountRange.value = Pair(model.currentDenomination, model.previousDenomination)
    }
}
