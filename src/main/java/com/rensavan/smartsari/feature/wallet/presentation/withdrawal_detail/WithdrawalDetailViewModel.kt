/*
 * Loads one wallet withdrawal by walletId and turns it into display-ready LiveData for a detail
 * screen. The screen gets a summary of amount and fee, a date and invoice block, and a destination
 * block whose labels depend on whether the payout went to a bank. fetchBalanceHistory fetches the
 * item off the main thread, then writes the LiveData and the ViewState on mainContext. The inner
 * ScreenLiveData object re-exposes those same LiveData through several screen interfaces, so the
 * UI sections share one source. Referrer fields set through ScreenReferrerHost feed click tracking
 * and screen identification.
 */
package com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics2.WalletClickAction as ClickSource
import app.checkout.model.LabelButton
import app.common.SingleMediatorLiveData
import app.contactsupport.ContactSupportViewModel
import app.contactsupport2.ContactSupportHolder
import app.detailinfo.DetailInfoViewModel
import app.event.EventBridge
import app.holder3.LiveDataHolder
import com.google.gson.Gson
import app.receipt.summary.ReceiptSummaryViewModel
import info.ITransactionInfo as ScreenDataSource
import preferencesfactory.DralaBexProduct
import app.tracker.BLTracker
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.viewmodel.StateViewModel
import app.wallet.ui.HeaderStatusViewModel
import app.wallet.withdrawaldetail.PhoneNumberFormatter
import app.wallet.withdrawaldetail.WithdrawalDetailRetryAction
import app.withdrawal.WithdrawalItem
import com.rensavan.smartsari.R
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick
import snackbar.SnackbarMessage
import transaction.detail.DetailInfoStore
import list.item.ShimmerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import app.text.toSpanned

/**
 * Results are written with LiveData.value, which may only be set on the main thread, so
 * mainContext has to run there.
 */
class WithdrawalDetailViewModel(
    val withdrawalRepository: LiveDataHolder,
    @JvmField val sessionPref: DralaBexProduct,
    @JvmField val tracker: BLTracker.EventSender,
    val resourceProvider: HeaderStatusViewModel,
    val networkClient: ShimmerViewModel,
    val configRepository: DetailInfoViewModel,
    val fileStore: ContactSupportViewModel,
    val ioContext: CoroutineContext,
    val mainContext: CoroutineContext,
    val mapper: Gson,
) : StateViewModel<WithdrawalDetailViewModel.ViewState>(
    WithdrawalDetailViewModel.ViewState(),
), ScreenReferrerHost {

    /**
     * Null until a host sets it; trackClickEvent sends an empty string in its place, while
     * getScreenName and getReferrerScreen return the null as is.
     */
    @JvmField var referrerScreen: String? = null
    @JvmField var referrerUrl: String? = null

    /**
     * Route identifying this screen: its name goes into every click event, getScreenRoute returns
     * it, and it seeds currentItem.
     */
    @JvmField val defaultWithdrawalItem: ScreenRoute = ScreenRoutes.walletWithdrawDetails
    @JvmField val apiVersion: String = "v.1"

    val isLoading = MutableLiveData<Boolean>()
    val selectedItem = MutableLiveData<WithdrawalItem?>()
    val summaryItems = MutableLiveData<List<Pair<String, BigDecimal>>>()
    val detailItems = MutableLiveData<List<LabelButton>>()
    val destinationItems = MutableLiveData<List<LabelButton>>()
    /**
     * Private and never written after this, so the callout and item data report
     * defaultWithdrawalItem.
     */
    private val currentItem = MutableLiveData(defaultWithdrawalItem)
    /**
     * Not written by this class; ScreenLiveData exposes it as the status text.
     */
    val withdrawalType = MutableLiveData("type_withdrawal")
    /**
     * Receives an ERROR tone paired with the repository's message after a load that reported one.
     */
    val errorEvents = SingleMediatorLiveData<Pair<SnackbarMessage.Tone, String>>()

    /**
     * Zero means no wallet chosen: fetchBalanceHistory then sets the error state instead of
     * loading, so callers must assign this before fetching.
     */
    var walletId: Long = 0L
    var hasPendingRequest: Boolean = false

    /**
     * Must stay declared after the LiveData fields above, because ScreenLiveData copies their
     * references in its constructor; declared earlier, those fields would still be null when
     * copied.
     */
    val screenData = ScreenLiveData()

    // The screen's four sections and the one data holder they all read.
    val headerStatusModel: HeaderStatusViewModel get() = resourceProvider
    val headerInfoModel: ShimmerViewModel get() = networkClient
    val detailInfoModel: DetailInfoViewModel get() = configRepository
    val contactSupportModel: ContactSupportViewModel get() = fileStore
    val currentScreenData: ScreenLiveData get() = screenData
    val listNavigator = WithdrawalListNavigator()
    /**
     * Several getters return one stream under different names: isLoading and getStatusData both
     * give the loading flag, getCalloutData and getItemData both give currentItem, and
     * getHeaderStatus and getOrderRoute both give headerStatus.
     */
    inner class ScreenLiveData : ScreenDataSource, ReceiptSummaryViewModel, DetailInfoStore,
        ContactSupportHolder {
        @JvmField val isLoading: LiveData<Boolean> = this@WithdrawalDetailViewModel.isLoading
        val detailItemsLiveData: LiveData<List<LabelButton>> = this@WithdrawalDetailViewModel.detailItems
        @JvmField val transactionInfoItems: LiveData<List<LabelButton>> = destinationItems
        // These recompute whenever selectedItem changes, so a null item yields an empty status and
        // a zero amount.
        @JvmField val categoryPairs: LiveData<Pair<String, String?>> = selectedItem.map(ItemMapper::toCategoryPair)
        @JvmField val amount: LiveData<BigDecimal> = selectedItem.map(ItemMapper::toAmount)
        @JvmField val detailedData: LiveData<List<Pair<String, BigDecimal>>> = summaryItems
        @JvmField val status: LiveData<String> = this@WithdrawalDetailViewModel.withdrawalType
        val currentItemLiveData: LiveData<ScreenRoute> = currentItem
        // Computed once when this object is built during construction; later setReferrerScreen
        // calls do not rebuild it.
        @JvmField val headerStatus: ScreenRoute? = referrerScreen?.let { ScreenRoute(it, referrerUrl) }

        // The cast only widens the element type for the interface; the value is still the
        // detailItems stream.
        @Suppress("UNCHECKED_CAST")
        override fun getContentData(): LiveData<List<*>> = detailItemsLiveData as LiveData<List<*>>
        override fun getTransactionInfoItems(): LiveData<List<LabelButton>> = transactionInfoItems
        override fun getCalloutData(): LiveData<ScreenRoute> = currentItemLiveData
        override fun getHeaderStatus(): ScreenRoute? = headerStatus

        override fun isLoading(): LiveData<Boolean> = isLoading
        override fun getStatusData(): LiveData<Boolean> = isLoading
        override fun getItemData(): LiveData<*> = currentItemLiveData
        override fun getOrderRoute(): ScreenRoute? = headerStatus
        override fun getCategoryPairs(): LiveData<Pair<String, String?>> = categoryPairs
        override fun getAmount(): LiveData<BigDecimal> = amount
        override fun getDetailedData(): LiveData<List<Pair<String, BigDecimal>>> = detailedData
        override fun getStatus(): LiveData<String> = status
    }

    private object ItemMapper {
        /**
         * The header's status and failure text: a null item gives an empty status, and a withdrawal carries no failure text.
         */
        fun toCategoryPair(item: WithdrawalItem?): Pair<String, String?> =
            item?.status.orEmpty() to null

        fun toAmount(item: WithdrawalItem?): BigDecimal = item?.amount ?: BigDecimal.ZERO
    }

    /**
     * With no walletId it marks the state as an error, turns loading off and clears the item;
     * otherwise it clears the error, shows loading and fetches in the background. The context is
     * captured for string lookups after the fetch returns.
     */
    fun fetchBalanceHistory(appContext: Context) {
        val context = appContext
        if (walletId == 0L) {
            updateState { currentState ->
                currentState.copy(
                    isError = true, withdrawalItem = null
                )
            }
            isLoading.value = false
            selectedItem.value = null
        } else {
            updateState { currentState ->
                currentState.copy(
                    isError = false
                )
            }
            isLoading.value = true
            // Tied to viewModelScope so the fetch is cancelled with the view model; the repository
            // call itself always runs on Dispatchers.IO whatever ioContext is.
            viewModelScope.launch(ioContext) {
                val result =
                    withContext(Dispatchers.IO) { withdrawalRepository.source.getWalletWithdrawal(walletId) }
                // result is a pair: first is the withdrawal or null, second an optional error
                // message.
                val item = result.first
                withContext(mainContext) {
                    selectedItem.value = item
                    // summaryItems is written only when an item exists; the two other lists are
                    // emptied for a null item.
                    if (item == null) {
                        detailItems.value = emptyList()
                        destinationItems.value = emptyList()
                    } else {
                        summaryItems.value = listOf(
                            context.getString(R.string.wallet_withdrawal_amount) to item.amount,
                            context.getString(R.string.wallet_withdrawal_fee) to item.fee
                        )
                        // The date uses the device locale: abbreviated month, two-digit day,
                        // four-digit year, then a 12-hour time with a dot between hour and minute
                        // and an AM/PM marker. The invoice row adds a copy label and an action
                        // bound to this view model.
                        detailItems.value = listOf(
                            LabelButton(
                                context.getString(R.string.shared_res_date),
                                SimpleDateFormat("MMM dd yyyy, hh.mm a", Locale.getDefault()).format(item.date), null, null, 12
                            ),
                            LabelButton(
                                context.getString(R.string.shared_res_invoice_no),
                                item.invoiceNumber,
                                context.getString(R.string.shared_res_copy),
                                WithdrawalDetailRetryAction(this@WithdrawalDetailViewModel) as () -> Unit
                            )
                        )
                        // Only the exact type "bank" selects bank labels; any other value uses the
                        // e-wallet labels and phone formatting.
                        val (nameLabelResId, numberLabelResId) = if (item.type == "bank") {
                            R.string.wallet_bank_name to R.string.wallet_bank_name_account_number
                        } else {
                            R.string.wallet_ewallet_name to R.string.wallet_ewallet_phone_number
                        }
                        // E-wallet destinations are phone numbers, shown with a leading "+".
                        val phoneNumber = item.destinationNumber.let {
                            // Removing then re-adding "+" leaves one leading plus: both "123" and
                            // "+123" become "+123" before toSpanned with PhoneNumberFormatter and
                            // the conversion back to a String.
                            if (item.type == "bank") it
                            else "+${it.removePrefix("+")}".toSpanned(PhoneNumberFormatter.INSTANCE as (String) -> Any?)
                                .toString()
                        }
                        // The number row's label is formatted with destinationName as its
                        // argument.
                        destinationItems.value = listOf(
                            LabelButton(
                                context.getString(nameLabelResId), item.destinationName, null, null, 12
                            ),
                            LabelButton(
                                context.getString(numberLabelResId, item.destinationName), phoneNumber, null, null, 12
                            ),
                            LabelButton(
                                context.getString(R.string.wallet_receiver_name), item.receiverName, null, null, 12
                            ),
                        )
                    }
                    isLoading.value = false
                    // isError is true only for a non-blank message; the item is stored in state
                    // even when an error is also reported.
                    updateState { currentState ->
                        currentState.copy(
                            isError = !result.second.isNullOrBlank(), withdrawalItem = item
                        )
                    }
                    // Any non-null message, blank included, is posted as an ERROR event.
                    result.second?.apply {
                        errorEvents.value = SnackbarMessage.Tone.ERROR to this
                    }
                }
            }
        }
    }

    /**
     * Builds the event from this screen's route name, the user and session ids, the referrer
     * (empty when unset), the click source's name and param, the referrer URL as is, and the
     * target screen.
     */
    fun trackClickEvent(clickSource: ClickSource, targetScreen: String) {
        tracker.send(
            MitraphEventClick(
                defaultWithdrawalItem.name,
                sessionPref.userId.toString(),
                referrerScreen ?: "",
                sessionPref.sessionId,
                null, clickSource.name,
                clickSource.param,
                referrerUrl,
                targetScreen
            )
        )
    }

    /**
     * isError holds the last fetch's outcome and withdrawalItem its result, null when nothing was
     * loaded.
     */
    data class ViewState(
        val isError: Boolean = false, val withdrawalItem: WithdrawalItem? = null
    ): EventBridge

    /** The screen state as the merged wallet dispatcher reads it: whether loading failed. */
    class State(@JvmField val isError: Boolean = false)

    /**
     * Reads the current state at call time and hands the transformed copy to setState, so each
     * update builds on the latest value.
     */
    private fun updateState(update: (ViewState) -> ViewState) = setState(update(state))

    override fun getTracker(): BLTracker.EventSender = tracker

    override fun getScreenInfo(): DralaBexProduct = sessionPref

    override fun getScreenName(): String? = referrerScreen

    override fun getScreenRoute(): ScreenRoute = defaultWithdrawalItem

    override fun getScreenSource(): String = apiVersion

    override fun getReferrerScreen(): String? = referrerScreen

    /**
     * trackClickEvent and getScreenName read this field at call time, so a new value affects later
     * events.
     */
    override fun setReferrerScreen(value: String?) {
        referrerScreen = value
    }

    override fun getReferrerUrl(): String? = referrerUrl

    override fun setReferrerUrl(value: String?) {
        referrerUrl = value
    }
}
