/*
 * Retries the view model's transaction. It marks the state as retrying, submits the transaction id
 * again, then clears the flag. It reports any error as a message and finally calls
 * sessionExtended(true).
 */
package app.transaction.status

import androidx.appcompat.widget.u0_2
import com.rensavan.smartsari.R
import app.network.Api
import app.ui.message.MessageView

class RetryTransactionContinuation(
    private val viewModel: StatusInfoViewModel,
) {

    suspend operator fun invoke() {
        viewModel.updateState(
            viewModel.currentState().copy(
                isRetryingPayment = true
            )
        )

        val (_, error) = viewModel.retryUseCase.repository.submit_new(
            viewModel.transaction.transactionId
        )

        viewModel.updateState(
            viewModel.currentState().copy(
                isRetryingPayment = false
            )
        )

        if (error != null) {
            // The error text is compared with a localized string resource; a match posts event 98,
            // and any other text is passed on with the error message style.
            if (error == Api.context.getString(R.string.api_user_frozen_error)) {
                viewModel._messageEvent.postValue(98)
            } else {
                u0_2.o(MessageView.MessageStyle.ERROR, error, viewModel.message)
            }
        }

        // Runs whether or not the retry returned an error.
        viewModel.sessionExtended(true)
    }
}
