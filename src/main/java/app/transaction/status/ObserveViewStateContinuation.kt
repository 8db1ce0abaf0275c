/*
 * Turns a StatusInfoState snapshot into the list of adapter items for the status section, then
 * hands that list to the section's adapter on its UI context. While loading, the list holds only a
 * loading placeholder. Otherwise the list starts with a block chosen by the status string. That
 * block is a progress item or countdown callout for in_progress, a callout with an optional retry
 * button for pending, and a callout with a try-again button for failed. Any other status adds no
 * block. A status detail item always closes the non-loading list. Each invoke rebuilds the whole
 * list from the state given at construction.
 */
package app.transaction.status

import android.content.Context
import com.rensavan.smartsari.R
import app.recycler.MoleculeItem
import app.recycler.core.AdapterItem
import app.transaction.progress.ProgressView
import app.ui.callout.CalloutView
import app.ui.component.Spacing
import app.ui.detail.StatusDetailView
import kotlinx.coroutines.withContext
import payment.status.StatusInfoState
import ui.summary.ApplyStateBinder
import ui.summary.LoadingButtonFactory
import ui.summary.LoadingButtonUnbinder
import ui.summary.LoadingItemConfigurer
import app.dispatch.uiContext

class ObserveViewStateContinuation(
    private val data: StatusInfoState,
    private val section: StatusInfoSection,
    private val context: Context,
) {

    suspend operator fun invoke() {
        // The loading branch yields exactly one item, so no status block or detail item is shown
        // until loading ends.
        val paymentModule: List<AdapterItem<*, *>> = if (data.isLoading) {
            listOf(
                MoleculeItem(121, StatusLoadingFactory()).also {
                    it.binder = StatusLoadingBinder(StatusLoadingContent)
                    it.onUnbind(StatusLoadingUnbinder)
                }
            )
        } else {
            val contentList = mutableListOf<AdapterItem<*, *>>()

            when (data.status) {
                "in_progress" -> {
                    // There are three outcomes. Before the countdown is reached, the live progress
                    // item is shown. Once it is reached, a callout with a reload button appears
                    // while reloads remain, e.g. countdownResetCount 1 against maxReloadCountdown
                    // 3. When the reloads are used up, e.g. 3 against 3, the callout has no
                    // button.
                    val paymentProgressModule: AdapterItem<*, *> = if (!data.isCountdownReached()) {
                        val progressContent = ProgressContentProvider(data, context, section)
                        MoleculeItem(ProgressView::class.java.hashCode(), ProgressItemFactory()).also {
                            it.binder = ProgressItemBinder(progressContent)
                            it.onUnbind(ProgressItemUnbinder)
                        }
                    } else if (data.isCountdownReached() && data.countdownResetCount < data.maxReloadCountdown) {
                        // Countdown may still be reloaded
                        section.createRequest(
                            context.getString(R.string.transaction_countdown_reload_text),
                            buttonText = context.getString(R.string.shared_res_reload),
                            buttonCallback = ExtendSessionClickListener(section)
                        )
                    } else {
                        section.createRequest(context.getString(R.string.transaction_countdown_reload_max))
                    }

                    contentList.add(paymentProgressModule)
                }

                "pending" -> {
                    // One remote config flag decides the callout wording, its trailing spacing and
                    // whether a retry button follows; the spacing is nonzero only when that button
                    // comes after the callout.
                    val isRetryStatus = section.viewModel.remoteConfig.isRetryPaymentEnabled()
                    val calloutText: Int
                    val trailingSpacing: Spacing

                    if (isRetryStatus) {
                        calloutText = R.string.transaction_pending_callout_text
                        trailingSpacing = Spacing.x12
                    } else {
                        calloutText = R.string.transaction_pending_callout_without_retry_text
                        trailingSpacing = Spacing.x0
                    }

                    val resumeResize = section.createRequest(
                        text = context.getString(calloutText),
                        calloutStyle = CalloutView.CalloutStyle.HIGH,
                        trailingSpacing = trailingSpacing
                    )

                    val retryItem = if (isRetryStatus) {
                        val link = data.isRetryingPayment
                        val label = context.getString(R.string.transaction_pending_retry_payment)
                        val modalCallback = CallbackClickListener(section)
                        // The button is configured with the isRetryingPayment flag, which
                        // RetryTransactionContinuation sets to true for the duration of its
                        // request and back to false after it.
                        val loading = LoadingItemConfigurer(link, label, modalCallback)

                        MoleculeItem(123, LoadingButtonFactory()).also {
                            it.binder = ApplyStateBinder(loading)
                            it.onUnbind(LoadingButtonUnbinder)
                        }
                    } else {
                        null
                    }

                    // listOfNotNull drops the absent retry item, so this block adds either one
                    // item or two.
                    contentList.addAll(listOfNotNull(resumeResize, retryItem))
                }
                "failed" -> {
                    contentList.add(
                        section.createRequest(
                            context.getString(R.string.transaction_failed_callout_text),
                            CalloutView.CalloutStyle.HIGH,
                            buttonText = context.getString(R.string.shared_res_try_again),
                            buttonCallback = ExtendClickListener(section)
                        )
                    )
                }

            }

            // Appended after whatever status block was built, so the detail item is always last in
            // the non-loading list.
            val detailContent = StatusDetailContentProvider(context, data)
            contentList += MoleculeItem(StatusDetailView::class.java.hashCode(), StatusDetailFactory()).also {
                it.binder = StatusDetailBinder(detailContent)
                it.onUnbind(StatusDetailUnbinder)
            }

            contentList
        }

        // Adapter updates run on the section's UI context
        withContext(section.uiContext) {
            val adapter = section.adapter
            // The adapter is read and fed only inside the UI context; the list itself was built
            // before the switch.
            adapter.submitItems(paymentModule)
        }
    }
}
