package app.transaction.status

import android.view.View
import app.data.remote.RemoteSource
import app.recycler.MoleculeItem
import app.request.DataRequester
import app.transaction3.Transaction
import app.ui.callout.CalloutView
import app.ui.component.Spacing
import app.common.SingleLiveEvent
import kotlinx.coroutines.launch
import payment.status.StatusInfoState

// The payment status section's pieces under the names its Kotlin render and retry steps use.

/** The status section: the section factory that keeps the adapter and the view model. */
typealias StatusInfoSection = FragmentBinder

/** The status section's view model. */
typealias StatusInfoViewModel = AccountSessionViewModel

/** A callout row; the button shows only with a button text. Defaults: LOW style, x12 below. */
fun FragmentBinder.createRequest(
    text: String,
    calloutStyle: CalloutView.CalloutStyle = CalloutView.CalloutStyle.LOW,
    trailingSpacing: Spacing = Spacing.x12,
    buttonText: String? = null,
    buttonCallback: Function1<*, *>? = null,
): MoleculeItem<*> = FragmentBinder.createCalloutItem(this, text, calloutStyle, trailingSpacing, buttonText, buttonCallback, 0) as MoleculeItem<*>

// Loading row: the header shimmer block, always shimmering.
typealias StatusLoadingFactory = ViewFactory
typealias StatusLoadingBinder = ItemStateForwarder
val StatusLoadingContent: VisibleBinder get() = VisibleBinder.INSTANCE
val StatusLoadingUnbinder: ClearStateAction get() = ClearStateAction.INSTANCE

// Progress row: the countdown until the payment times out.
typealias ProgressContentProvider = SessionTimeBinder
typealias ProgressItemFactory = CalloutViewFactory
typealias ProgressItemBinder = StateForwarder
val ProgressItemUnbinder: ReleaseAction get() = ReleaseAction.INSTANCE

// Detail row: the status header with the status capsule.
typealias StatusDetailContentProvider = StatusBinder
typealias StatusDetailFactory = TimeProgressFactory
typealias StatusDetailBinder = ForwardStateAction
val StatusDetailUnbinder: ResetAction get() = ResetAction.INSTANCE

/** The retry-payment button: submits the order again in the status provider's scope. */
class CallbackClickListener(private val section: FragmentBinder) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = section.viewModel
        viewModel.getExternalDataSource().getScope().launch(viewModel.dispatcher) {
            RetryTransactionContinuation(viewModel)()
        }
    }
}

/** The remote flag source the status section reads (the retry-payment settings). */
val AccountSessionViewModel.remoteConfig: RetryPaymentFlag get() = RetryPaymentFlag(cacheStore)

class RetryPaymentFlag(private val source: app.event.EventBridge) {
    /** Off unless the settings store turned it on. */
    fun isRetryPaymentEnabled(): Boolean =
        (source as? app.payment.config.RetryPaymentSettings)?.isRetryPaymentButtonEnabled() ?: false
}

fun AccountSessionViewModel.currentState(): StatusInfoState = getState()

fun AccountSessionViewModel.updateState(state: StatusInfoState) = setState(state)

/** The action event: 97 asks for a reload, 98 tells of a frozen account. */
val AccountSessionViewModel._messageEvent: SingleLiveEvent<Int> get() = actionEvent

/** Extends (or only refreshes) the session, then tells the observers. */
fun AccountSessionViewModel.sessionExtended(extend: Boolean) = refreshSession(extend)

/** The retry use case: the data requester, whose repository submits an order again. */
val AccountSessionViewModel.retryUseCase: DataRequester get() = dataRequester

val DataRequester.repository: RemoteSource get() = service

/** Submits the order again (POST /products/orders/{id}/retry): (transaction, error). */
suspend fun RemoteSource.submit_new(transactionId: Long): Pair<Transaction?, String?> =
    fetchRecord(transactionId)

val Transaction.transactionId: Long get() = id

fun StatusInfoState.copy(isRetryingPayment: Boolean = this.isRetryingPayment): StatusInfoState =
    StatusInfoState.copy(this, false, isRetryingPayment, null, 0L, 0, 0, null, 0, 253)

/** The failed callout's try-again: submits the order again, as the retry-payment button does. */
class ReloadJob(
    private val viewModel: AccountSessionViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        RetryTransactionContinuation(viewModel)()
    }
}
