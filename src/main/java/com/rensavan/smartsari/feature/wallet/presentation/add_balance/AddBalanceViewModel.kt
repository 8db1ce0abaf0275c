/*
 * Backs the add-balance screen. It offers six preset top-up amounts and checks a typed amount
 * against the configured minimum. It then runs the deposit and reports the outcome through
 * one-shot events: a payment URL on success, a frozen-account signal, or an error snackbar. The
 * remaining top-up limit and the balance amount come from the SavedStateHandle. Clicks are tracked
 * with the referrer fields set through ScreenReferrerHost and with a click-params object that
 * setSelectedAmount updates before trackClick serializes it.
 */
package com.rensavan.smartsari.feature.wallet.presentation.add_balance

import android.content.Context
import android.content.Intent
import android.app.Activity
import android.content.ContextWrapper
import com.rensavan.smartsari.feature.payment.GalnorenBrowserScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.o_2
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import analytics2.WalletAddBalanceClickParams
import analytics2.WalletClickAction
import balance.AmountState
import app.prefs.CdnHost
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigData
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick
import com.google.gson.reflect.TypeToken
import app.common.JsonFormats
import app.common.SingleLiveEvent
import app.bridge.AppBridge
import app.experiment.FetchExperimentUseCase
import app.experiment.ProviderHolderE
import experiments.ExperimentsService
import image.model.ImageSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.navigation.actions.ScreenNavigator
import app.network.ApiProvider as Api
import preferencesfactory.AccountPreferences
import preferencesfactory.DralaBexProduct
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute as ScreenSource
import app.tracking.route.ScreenRoutes as ScreenSources
import snackbar.SnackbarMessage
import app.wallet.GetRemainingTopupLimitUseCase
import app.wallet.DepositUseCase as TopupUseCase
import app.wallet.deposit
import app.tracker.BLTracker
import app.ui.cards.CardActionsView
import format.formatCurrency as formatAmount
import common.orZero
import app.viewmodel.EventSource
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import analytics2.copy
import android.os.Bundle
import app.wallet.addbalance.FetchTopUpExperiment

/**
 * loadingDialog and progressDialog are separate AppBridge instances; only loadingDialog is started
 * or dismissed here, by navigateToNextStep, doTopup and the WalletProvider built by
 * walletProvider.
 */
class AddBalanceViewModel(
    @JvmField val savedStateHandle: SavedStateHandle,
    private val topupUseCase: TopupUseCase,
    private var lifecycleOwner: o_2,
    @JvmField val navigator: ScreenNavigator,
    private val cardActions: CardActionsView,
    val loadingDialog: AppBridge,
    @JvmField
    val coroutineContext: CoroutineContext,
    private val kycToggle: KycConfigToggle,
    val walletConfig: WalletConfigData,
    private val accountPref: AccountPreferences,
    private val sessionPref: DralaBexProduct,
    @JvmField val tracker: BLTracker.EventSender,
    val progressDialog: AppBridge,
    val topupSettings: FetchExperimentUseCase,
    val balanceRepository: GetRemainingTopupLimitUseCase,
    private val denomConfig: ProviderHolderE,
) : ViewModel(), EventSource, ScreenReferrerHost {

    /**
     * Sent by trackClick as the referrer, with an empty string in its place when null; referrerUrl
     * below is passed on as it is, null included.
     */
    @JvmField var referrerScreen: String? = null

    @JvmField var referrerUrl: String? = null

    override fun getScreenInfo(): DralaBexProduct =
        sessionPref

    @JvmField val screenSource: ScreenSource = ScreenSources.walletAddBalance
    /**
     * Returns the version string, not the screen route; getScreenSource returns the same value.
     */
    override fun getScreenName(): String =
        version

    private val version = "v.1"

    /**
     * Each value pairs a snackbar tone with its text; doTopup posts deposit errors here, except
     * the frozen-account message.
     */
    @JvmField val events = SingleLiveEvent<Pair<SnackbarMessage.Tone, String>>()
    /**
     * doTopup posts 1 here when the deposit error equals the frozen-account string.
     */
    val frozenEvent = SingleLiveEvent<Int>()

    val mutableAmountRange = MutableLiveData<Pair<Int?, Int?>>()
    val amountRange: LiveData<Pair<Int?, Int?>> = mutableAmountRange

    /**
     * amount is another name for value; title is display text that is written separately rather
     * than derived from value.
     */
    data class TopUpSelection(
        @JvmField
        val value: BigDecimal,
        @JvmField
        val icon: ImageSource,
        @JvmField
        val title: String
    ) {
        val amount: BigDecimal get() = value
    }

    @JvmField
    var topupJob: Job? = null

    /**
     * Kept by updateDenomination: each new denomination moves the previous current one here.
     */
    var previousDenomination: Int? = null
    var currentDenomination: Int? = null

    /**
     * Six presets, from 300 to 5000 in ascending order; each title is a hand-written string beside
     * its BigDecimal, so the two must be edited together.
     */
    val mutableTopUpOptions = MutableLiveData(
        listOf(
            TopUpSelection(
                BigDecimal(300),
                ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_coin.png", true, 0)),
                "₱ 300"
            ),
            TopUpSelection(
                BigDecimal(500),
                ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_coin.png", true, 0)),
                "₱ 500"
            ),
            TopUpSelection(
                BigDecimal(750),
                ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_money.png", true, 0)),
                "₱ 750"
            ),
            TopUpSelection(
                BigDecimal(1000),
                ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_money.png", true, 0)),
                "₱ 1,000"
            ),
            TopUpSelection(
                BigDecimal(2500),
                ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_money_dompet.png", true, 0)),
                "₱ 2,500"
            ),
            TopUpSelection(
                BigDecimal(5000),
                ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_money_dompet.png", true, 0)),
                "₱ 5,000"
            )
        )
    )

    @JvmField
    val topUpOptions: LiveData<List<TopUpSelection>> = mutableTopUpOptions

    @JvmField
    // Named apart on the JVM from getRemainingTopupLimit() below, the amount Java callers read.
    @get:JvmName("getRemainingTopupLimitData")
    val remainingTopupLimit = savedStateHandle.getLiveData<BigDecimal>("remaining_topup_limit")
    val remainingTopupLimitLive: LiveData<BigDecimal> =
        remainingTopupLimit

    val amountValid = SingleLiveEvent<Boolean>()
    @JvmField
    var balanceAmount = savedStateHandle.get<AmountState>("balance_amount")

    /**
     * Set only by navigateToNextStep, and only while the KYC migration toggle is on; nothing here
     * resets it.
     */
    var kycTriggered = false
    val successMessage = SingleLiveEvent<String>()

    /**
     * Holds the click parameters; setSelectedAmount replaces it with a copy, and trackClick
     * serializes whatever it holds at that moment.
     */
    private var selectedSource = WalletAddBalanceClickParams()

    fun navigateToNextStep(fragment: Fragment) {
        // The toggle step runs before the context check, so a detached fragment still starts the
        // dialog and sets the flag, but the help page is not opened.
        if (kycToggle.isMigrationEnabled) {
            loadingDialog.start()
            kycTriggered = true
        }

        val context = fragment.context ?: return
        cardActions.openHelpPage(
            context,
            fragment.findNavController()
        )
    }

    /**
     * A null amount fails with the empty-amount message. Only amounts strictly below the minimum
     * fail: with a minimum of 300, 299 fails with the formatted minimum in the message, while 300
     * returns true with a null message.
     */
    fun validateAmount(context: Context, amount: BigDecimal?): Pair<Boolean, String?> {
        return if (amount == null) {
            false to context.getString(R.string.wallet_money_empty_validation_error)
        } else if (amount < walletConfig.topupConfig.minNominalTopupAmount) {
            false to context.getString(
                R.string.wallet_money_minimum_validation_error,
                walletConfig.topupConfig.minNominalTopupAmount.formatAmount()
            )
        } else {
            true to null
        }
    }

    fun setSelectedAmount(amountSelected: String) {
        selectedSource = selectedSource.copy(amountSelected = amountSelected)
    }

    fun trackClick(clickSource: WalletClickAction, targetScreen: String) {
        // The JSON uses the explicit TypeToken for WalletAddBalanceClickParams, so Gson serializes
        // it with that declared type.
        tracker.send(
            MitraphEventClick(
                screenSource.name,
                sessionPref.userId.toString(),
                referrerScreen ?: "",
                sessionPref.ui,
                JsonFormats.gson.toJson(selectedSource, object : TypeToken<WalletAddBalanceClickParams>() {}.type),
                clickSource.name,
                clickSource.param,
                referrerUrl,
                targetScreen,
            )
        )
    }

    /**
     * Example: calls with 500 and then 750 leave previous at 500 and current at 750; after only
     * the first call, previous is still null.
     */
    fun updateDenomination(denomination: Int) {
        currentDenomination?.let {
            previousDenomination = it
        }
        currentDenomination = denomination
    }

    fun doTopup(amount: BigDecimal) {
        // The dialog opens before the coroutine starts and closes once deposit returns, whether
        // the result is a success or an error.
        loadingDialog.start()
        viewModelScope.launch(coroutineContext) {
            val result = topupUseCase.deposit(amount.toString())
            loadingDialog.dismiss()
            // The two halves of the result are checked independently: a payment URL goes to
            // successMessage and an error string to the branch below, so a result carrying both
            // posts both.
            result.first?.let {
                successMessage.value = it.paymentUrl
            }
            result.second?.let {
                // A frozen account gets its own event instead of an error snackbar.
                val frozenMessage = Api.context
                    .getString(com.rensavan.smartsari.R.string.api_user_frozen_error)
                // Exact string comparison with the localized resource text, so the error must
                // match the current locale's string to count as frozen.
                if (it == frozenMessage) {
                    frozenEvent.value = 1
                } else {
                    events.value = Pair(SnackbarMessage.Tone.ERROR, it)
                }
            }
        }
    }

    /**
     * Null when no saved amount exists or its value does not parse as a number.
     */
    fun getBalance(): BigDecimal? = balanceAmount?.value?.toBigDecimalOrNull()

    /**
     * Returns zero while the saved-state LiveData has no value.
     */
    fun getRemainingTopupLimit(): BigDecimal = remainingTopupLimit.value.orZero()

    /**
     * Any status other than exactly "verified" counts as needing verification.
     */
    fun needsVerification(): Boolean = accountPref.verificationStatus != "verified"

    /**
     * Launched in viewModelScope with the injected context, so clearing the view model cancels a
     * pending call; the metric is sent with the user id under a fixed experiment key.
     */
    fun scoreMetric(metric: String, value: Long) {
        viewModelScope.launch(coroutineContext) {
            val probabilities = ExperimentsService.Params(metric, value)
            denomConfig.provider.fetchWithCallback(
                "INTNL-1487_ANDROID_TOP_UP_DENOM",
                sessionPref.userId.toString(),
                probabilities,
            )
        }
    }

    override fun getTracker(): BLTracker.EventSender = tracker

    override fun getReferrerScreen(): String? = referrerScreen

    override fun setReferrerScreen(value: String?) {
        referrerScreen = value
    }

    override fun getReferrerUrl(): String? = referrerUrl

    override fun setReferrerUrl(value: String?) {
        referrerUrl = value
    }

    override fun getScreenRoute(): ScreenSource = screenSource

    override fun getScreenSource(): String = version

    override fun getEvents(): SingleLiveEvent<Pair<SnackbarMessage.Tone, String>> = events

    // Names the add-balance helpers (app.wallet.addbalance) and the screen use.
    val sessionPreference: DralaBexProduct get() = sessionPref
    /**
     * Built once from sessionPref; getValue just returns userId, which reads userIdentifier on
     * each call.
     */
    @JvmField val userIdSource: UserIdSource = UserIdSource(sessionPref)

    class UserIdSource(private val pref: DralaBexProduct) {
        fun userId(): String = pref.userIdentifier

        fun getValue(): String = userId()
    }
    val savedState: SavedStateHandle get() = savedStateHandle

    // The quick-amount selection: the tapped index and the one before it (posted together as
    // selectionUpdate), and whether confirm is enabled.
    @JvmField var selectedIndex: Int? = null
    @JvmField var previousSelectedIndex: Int? = null
    @JvmField val selectionUpdate = MutableLiveData<Pair<Int?, Int?>>()
    @JvmField val confirmEnabled = MutableLiveData<Boolean>()

    /**
     * Shifts the old index into previousSelectedIndex; it does not post selectionUpdate or
     * confirmEnabled itself.
     */
    fun setSelectedIndex(index: Int) {
        previousSelectedIndex = selectedIndex
        selectedIndex = index
    }

    // Opens the deposit's payment page in the app's payment browser, started for a result by the
    // activity: back after a "/processing" page ends that screen with RESULT_OK.
    @JvmField val router = Router()

    class Router {
        // The payment options carry the route as their URL and travel in the "extras" intent
        // extra.
        fun navigateTo(context: Context, route: String) {
            val options = GalnorenBrowserScreen.Options().also { it.url = route }
            val intent = Intent(context, GalnorenBrowserScreen::class.java).putExtra("extras", options)
            var activity = context
            // Unwraps ContextWrapper layers through baseContext until it reaches the Activity,
            // which is needed to start it for a result with AddBalanceFragment.REQUEST_CODE.
            while (activity !is Activity && activity is ContextWrapper) activity = activity.baseContext
            (activity as Activity).startActivityForResult(intent, AddBalanceFragment.REQUEST_CODE)
        }
    }
    val accountPreferences: AccountPreferences get() = accountPref

    // The first visit's top-up limit onboarding opens over the loading dialog, which its end could then not
    // close: that visit's load shows none.
    val walletProvider: WalletProvider get() = WalletProvider(balanceRepository,
        if (needsVerification() && accountPref.shouldShowTopupLimitOnboarding) AppBridge.DEFAULT else loadingDialog)
    val targetTag: String? get() = referrerScreen

    /**
     * The remaining top-up limit, as the screen loads it, with the loading dialog shown meanwhile: the screen's
     * own show() comes in onCreate, before its view attaches the dialog, which clears the count.
     */
    class WalletProvider(private val useCase: GetRemainingTopupLimitUseCase, private val loadingDialog: AppBridge) {
        class QuotaInfo(val remaining: BigDecimal)

        /**
         * Returns QuotaInfo only when the error is null, otherwise null with the error; the dialog
         * is dismissed before either outcome is returned.
         */
        suspend fun loadTopupQuotaInfo(): Pair<QuotaInfo?, String?> {
            loadingDialog.start()
            val (remaining, error) = useCase.getRemainingTopupLimit()
            loadingDialog.dismiss()
            return (if (error == null) QuotaInfo(remaining) else null) to error
        }
    }

    /**
     * Builds a FetchTopUpExperiment around this view model and invokes it right away.
     */
    suspend fun fetchTopUpExperiment() = FetchTopUpExperiment(this)()

    /**
     * Restores the referrer fields from the fragment arguments through the shared helper, which
     * may pass a null bundle on.
     */
    fun initReferrer(arguments: Bundle?) = ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments)

    /**
     * Sends the screen visit through the helper, which reads this view model's referrer fields and
     * tracker.
     */
    fun trackScreen() = ScreenReferrerHost.ScreenReferrerHelper.trackScreenVisit(this)
}
