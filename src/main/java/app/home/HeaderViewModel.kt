package app.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.o_2
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.common.JsonFormats
import app.common.SingleLiveEvent
import app.navigation.actions.ListNavigator
import app.navigation.actions.ReferralNavigator
import app.navigation.actions.ScreenNavigator
import app.payment.PaymentStatus
import app.support2.Tracker
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.ui.cards.CardActionsView
import app.ui.section.BaseSection
import app.usecase.GetKycStatusUseCase
import app.usecase.GetWalletBalanceUseCase
import app.userprops.UserTypeAttribute
import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import provider.holders.ProviderHolder
import tracking.label.TrackingLabel
import wallet.header.WalletHeaderState
import wallet.header.WalletHeaderViewModel
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext

class HeaderViewModel(
    @JvmField val deepLinkFactory: ScreenNavigator,
    private val navigationHelper: ListNavigator,
    @JvmField val kycRouter: ReferralNavigator,
    private val kycNavigator: CardActionsView,
    private val walletNavigator: CardActionsView,
    private val kycStatusRepository: GetKycStatusUseCase,
    private val walletBalanceUseCase: GetWalletBalanceUseCase,
    private val nudgeRepository: ProviderHolder,
    private val coroutineContext: CoroutineContext,
    private val analytics: Tracker,
    private val kycToggle: KycConfigToggle,
    private val featureToggle: o_2,
    private val sourceProvider: () -> UserTypeAttribute
) : BaseSection<WalletHeaderState, WalletHeaderViewModel>(WalletHeaderState()) {
    private val sourceName = "nudge-balance"

    private val mutableBalance = MutableLiveData<PaymentStatus>()
    private val mutableKycUrl = SingleLiveEvent<String>()
    @JvmField var position = 0
    @JvmField var loadStartTime = 0L

    fun initNavigation(fragment: Fragment) {
        // Without a context the fragment is detached, so the help page is not opened.
        fragment.context?.let {
            val navHostController = fragment.findNavController()
            kycNavigator.openHelpPage(it, navHostController)
        }
    }

    fun trackEvent(label: TrackingLabel, name: String) {
        analytics.trackClick(
            externalDataSource.fromRoute,
            externalDataSource.toRoute,
            name,
            label,
            sourceName,
            position,
            null,
            null
        )
    }

    fun trackNudgeClick() {
        trackEvent(TrackingLabel.NudgeVerify.INSTANCE, ScreenRoutes.kycEntry.name)
    }

    fun trackLoadTime() {
        // Zero means no load is being timed, so nothing is reported.
        if (loadStartTime == 0L) return

        // For example, a start of 1000 ms and a current time of 1450 ms give a tat of 450.
        val tat = System.currentTimeMillis() - loadStartTime
        // Reset so a repeated call reports nothing until loadStartTime is set again.
        loadStartTime = 0
        val userAttributes = sourceProvider.invoke().let {
            // The TypeToken gives Gson the declared type to serialize with.
            JsonFormats.gson.toJson(it, SourceTypeToken().type)
        }
        analytics.trackImpression(
            externalDataSource.fromRoute,
            externalDataSource.toRoute,
            sourceName,
            position,
            tat,
            "vertical",
            null,
            null,
            userAttributes
        )
    }

    fun fetchData(isFullFetch: Boolean) {
        setState(state.copy(isLoading = true))

        // Everything below runs in this one coroutine, so isLoading stays true until all three
        // results are in.
        externalDataSource.scope.launch(coroutineContext) {
            // Started with async so the KYC and wallet requests overlap; the nudge call below runs
            // between them, not alongside.
            val getKycStatusAsync = async { kycStatusRepository.getKycStatus(kycToggle.isMigrationEnabled()) }
            val getWalletBalanceAsync = async { walletBalanceUseCase.getWalletBalance(isFullFetch) }
            // Nudge data is only requested while the toggle is on.
            val nudgePair = if (isKycEnabled()) nudgeRepository.provider.getVoucherCount() else null to null
            val (userStatus, kycUrl) = getKycStatusAsync.await()
            val (walletBalance, errorMessage) = getWalletBalanceAsync.await()
            val (vouchers, _) = nudgePair
            // A KYC URL takes precedence; the wallet error message is sent through the same event
            // only when no URL came back.
            kycUrl?.let {
                mutableKycUrl.value = it
            } ?: kotlin.run {
                errorMessage?.let { mutableKycUrl.value = it }
            }
            mutableBalance.value = userStatus
            // A missing wallet balance is shown as zero rather than null.
            setState(
                state.copy(
                    errorMessage = errorMessage,
                    isLoading = false,
                    walletBalance = walletBalance?.balance ?: BigDecimal.ZERO,
                    kycStatus = userStatus,
                    voucherCount = vouchers?.voucherId
                )
            )
        }
    }

    fun navigateToWallet(controller: NavController) =
        navigationHelper.navigateToFilter(
            controller,
            externalDataSource.fromRoute.name,
            externalDataSource.fromRoute.url
        )

    /** The balance tap on the loaded card: the wallet's transaction history (navigateToWallet). */
    fun navigateToHistory(controller: NavController) = navigateToWallet(controller)

    /**
     * Whether a user who is not verified still gets the balance card: the remote toggle that lets
     * users skip KYC (the e-load section counts them verified the same way); see isActive.
     */
    internal val progressEvent: KycConfigToggle get() = kycToggle

    /** The referrer of the screens the header's click actions open: the route it reports from. */
    fun getSessionManager(): RouteReferrer = RouteReferrer(externalDataSource.fromRoute)

    /** A route as a referrer: its screen name (primary) and url (secondary). */
    class RouteReferrer(private val route: ScreenRoute) {
        fun getSession(): RouteReferrer = this
        fun getPrimaryId(): String? = route.name
        fun getSecondaryId(): String? = route.url
    }

    fun attachNavigation(controller: NavController) =
        walletNavigator.navigateBack(controller)

    @JvmField val balance: LiveData<PaymentStatus> = mutableBalance

    val kycUrl: LiveData<String> = mutableKycUrl

    // The home screen merges this stream into its error events.
    val errorMessage: LiveData<String> get() = kycUrl

    fun isKycEnabled(): Boolean = featureToggle.K4()

    // The home screen sends the held load-time impression when its view goes.
    fun flushImpressions() = trackLoadTime()

    // The home screen's refresh: a forced one also fetches the full wallet balance.
    fun refresh(forceRefresh: Boolean) = fetchData(forceRefresh)

    // The home screen binds the header again on every login change; the header's login flag
    // follows the screen's (DispatchingCallback kind 8).
    override fun bindExternalData(externalData: WalletHeaderViewModel) {
        super.bindExternalData(externalData)
        app.balance.DispatchingCallback(this, externalData, 8).onEvent(externalData.loggedInStatus().value)
    }

    companion object {
        const val ZERO_VALUE = 0
    }

    internal class SourceTypeToken : TypeToken<UserTypeAttribute>()
}

// The routes the header reports from (the screen the user came from) and to (the home screen), and
// the screen's scope, as its data source names them.
private val WalletHeaderViewModel.fromRoute get() = getBanners()
private val WalletHeaderViewModel.toRoute get() = getLoadingState()
private val WalletHeaderViewModel.scope get() = reloadBanners()
