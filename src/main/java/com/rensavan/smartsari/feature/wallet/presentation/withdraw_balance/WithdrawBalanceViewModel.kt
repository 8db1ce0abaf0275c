/*
 * Holds the withdraw-details form: a name field, an account-number field and an amount field, each
 * validated after a pause in its own cancellable coroutine. Each field is published as a LiveData
 * pair: a pending-or-done flag, and the field's AmountState. Each result also writes an
 * accountNumberValid or amountValid flag into the shared WithdrawState through setState. Those
 * flags let each field see the others and decide whether to show the loading pulse. The amount
 * checks and the remaining balance both take the balance from that state and subtract
 * pendingAmount. The ScreenReferrerHost methods store referrer values in recipientName and
 * accountNumber, and trackClick sends those values with every click event.
 */
package com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance

import analytics2.WalletClickAction
import analytics2.WalletWithdrawalDetailsClickParams
import analytics2.WalletWithdrawalDetailsVisitParams
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bridge.AppBridge
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigData
import com.rensavan.smartsari.feature.wallet.remote_config.WalletConfigDataImpl
import com.rensavan.smartsari.lib.tracker_events.MitraphEventClick
import com.google.gson.reflect.TypeToken
import app.common.JsonFormats
import app.common.SingleLiveEvent
import app.event.EventBridge
import format.formatCurrency as formatAmount
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.actions.ReferralNavigator
import app.navigation.actions.ScreenNavigator
import preferencesfactory.AccountPreferences
import preferencesfactory.DralaBexProduct
import app.tracker.BLTracker as AppTracker
import app.tracking.route.ScreenReferrerHost
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.usecase.GetWalletBalanceUseCase
import app.user.usecase.GetUserInfoUseCase
import balance.AmountState
import validation.FieldValidator
import app.viewmodel.StateViewModel
import analytics2.copy
import withdrawbalance.validateAllInput
import androidx.lifecycle.map

/**
 * condition must be a WalletConfigDataImpl, because minAmount, maxAmount and withdrawLimit cast it
 * during construction; any other implementation throws ClassCastException there. The first state
 * is built from accountPref.isAccountEnabled.
 */
class WithdrawBalanceViewModel(
    val withdrawUseCase: ReferralNavigator,
    @JvmField val walletRepository: ScreenNavigator,
    private val accountPref: AccountPreferences,
    val configRepository: AppBridge,
    private val ioDispatcher: CoroutineContext,
    val mainDispatcher: CoroutineContext,
    val defaultDispatcher: CoroutineContext,
    val recipientNameValidator: FieldValidator,
    val accountNumberValidator: FieldValidator,
    val nameFieldValidator: FieldValidator,
    val walletPrefs: GetWalletBalanceUseCase,
    private val trackerProvider: GetUserInfoUseCase,
    condition: WalletConfigData,
    private val sessionPref: DralaBexProduct,
    private val eventTracker: AppTracker.EventSender,
) : StateViewModel<WithdrawBalanceViewModel.WithdrawState>(WithdrawState(accountPref.isAccountEnabled)),
    ScreenReferrerHost {

    /**
     * Each field has its own job, and each update cancels that job before launching a new one.
     * Only the newest input of a field reaches the end of validation, while the other fields keep
     * running.
     */
    private var accountNumberJob: Job? = null
    private var nameJob: Job? = null
    private var balanceJob: Job? = null

    var requestId: Long? = null

    /**
     * These are filled only through setReferrerScreen and setReferrerUrl; trackClick sends both,
     * and getScreenName returns recipientName.
     */
    private var recipientName: String? = null
    private var accountNumber: String? = null


    override fun getScreenRoute(): ScreenRoute =
        ScreenRoutes.walletWithdrawDetails

    override fun getScreenSource(): String =
        "v.1"

    override fun getScreenInfo(): DralaBexProduct =
        sessionPref

    override fun getScreenName(): String? =
        recipientName

    var withdrawRequest: WalletWithdrawalDetailsVisitParams =
        WalletWithdrawalDetailsVisitParams()

    /**
     * Unparsable typed text counts as zero. For example, a balance of 100000, typed "25000" and a
     * pendingAmount of 5000 give 70000, formatted; a null balance gives "-".
     */
    fun getRemainingBalance(): String {
        val balance = withdrawState.balance ?: return "-"
        val withdrawAmount = balanceField.value?.second?.value?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return balance.subtract(withdrawAmount).subtract(pendingAmount).formatAmount()
    }

    /**
     * The event's first field always comes from screenRoute, whatever screen is passed; the screen
     * argument goes last. params are sent as gson JSON through toJson.
     */
    fun trackClick(
        action: WalletClickAction,
        screen: String = screenRoute.getName(),
        params: WalletWithdrawalDetailsClickParams = trackingParams
    ) {
        eventTracker.send(
            MitraphEventClick(
                screenRoute.getName(),
                screenInfo.getJourneyName(),
                recipientName.orEmpty(),
                screenInfo.sessionId,
                params.toJson(),
                action.name,
                action.param,
                accountNumber,
                screen
            )
        )
    }

    private val _navigation = SingleLiveEvent<Unit>()
    val navigation: LiveData<Unit> = _navigation

    private val _loading = SingleLiveEvent<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * In each pair, first is false while validation is still pending and true once it has
     * finished. second carries the value, focus, help text, error and validity.
     */
    private val _nameField = MutableLiveData<Pair<Boolean, AmountState>>()
    @JvmField
    val nameField: LiveData<Pair<Boolean, AmountState>> = _nameField

    private val _accountNumberField = MutableLiveData<Pair<Boolean, AmountState>>()
    @JvmField
    val accountNumberField: LiveData<Pair<Boolean, AmountState>> = _accountNumberField

    private val _balanceField = MutableLiveData<Pair<Boolean, AmountState>>()
    @JvmField
    val balanceField: LiveData<Pair<Boolean, AmountState>> = _balanceField

    @JvmField
    var trackingParams: WalletWithdrawalDetailsClickParams =
        WalletWithdrawalDetailsClickParams()

    /**
     * Both limits are read once, at construction; validateWithdrawAmount compares against them.
     */
    val minAmount = (condition as WalletConfigDataImpl).withdrawConfig.withdrawMinTransferAmount
    val maxAmount = (condition as WalletConfigDataImpl).withdrawConfig.withdrawMaxTransferAmount
    var feeRate: BigDecimal = BigDecimal.ZERO
    /**
     * pendingAmount is added to the amount in validateWithdrawAmount and subtracted in both
     * remaining-balance readings.
     */
    private var pendingAmount = BigDecimal.ZERO

    /**
     * The name field's check requires first == true, so a value whose earlier validation was
     * cancelled is validated again. The account-number field does not make that distinction.
     */
    fun updateNameField(context: Context, input: String, focused: Boolean) {
        _loading.value = false
        nameJob?.cancel()
        nameJob = viewModelScope.launch(ioDispatcher) {
            // Input identical to what the field already holds is not validated again.
            // A field still pending (its validation cancelled) is validated again.
            if (nameField.value?.first == true && input == nameField.value?.second?.value)
                return@launch

            // The pending state is published before the delay, so observers see the new text as
            // not yet validated while the pause runs.
            _nameField.value = false to AmountState(value = input, isFocused = focused)

            // Wait for the user to stop typing before validating
            if (focused)
                delay(1_500)

            // For example, a valid name with an account-number field that is still pending
            // (isValid not true) gives canSubmit false.
            val (isValid, error) = nameFieldValidator.validate(context, input)
            val canSubmit = isValid && accountNumberField.value?.second?.isValid == true
            // amountValid != false lets a null amount (never validated) through. In that case the
            // loading pulse shows for 1.5 seconds before the field settles.
            if (canSubmit && withdrawState.amountValid != false) {
                _loading.value = true
                delay(1_500)
                _loading.value = false
            }

            // withdrawState is the same object that is mutated and then passed back to setState.
            // The account-number update writes the same flag, so whichever update finishes last
            // decides it.
            withdrawState.let {
                it.accountNumberValid = canSubmit
                setState(it)
            }

            // A valid, focused field shows the validator's message as help text. An invalid field
            // shows it as the error, and the help text stays null.
            _nameField.value = true to AmountState(
                value = input,
                isFocused = focused,
                helpText = if (isValid && focused) error
                else null,
                error = if (!isValid) error else null,
                isValid = isValid
            )
        }
    }

    /**
     * This return runs before any cancel. Re-sending the current value leaves a running validation
     * untouched, even one that is still pending.
     */
    fun updateAccountNumberField(
        context: Context,
        input: String,
        focused: Boolean,
        isAccountNumber: Boolean
    ) {
        // The field's own value set again (binding the phone field sets its text) changes nothing.
        if (input == accountNumberField.value?.second?.value) return
        _loading.value = false
        accountNumberJob?.cancel()
        accountNumberJob = viewModelScope.launch(ioDispatcher) {
            if (input == accountNumberField.value?.second?.value)
                return@launch

            _accountNumberField.value = false to AmountState(value = input, isFocused = focused)

            // Wait for the user to stop typing before validating
            if (focused)
                delay(1_500)

            // isAccountNumber chooses accountNumberValidator; when it is false, the input is
            // checked with recipientNameValidator.
            val (isValid, error) = if (isAccountNumber)
                accountNumberValidator.validate(context, input)
            else recipientNameValidator.validate(context, input)
            // This equals isValid && the name field being valid. An invalid number makes it false
            // without reading the name field.
            val canSubmit =
                if (!isValid) isValid
                else nameField.value?.second?.isValid == true

            if (canSubmit && withdrawState.amountValid != false) {
                _loading.value = true
                delay(1_500)
                _loading.value = false
            }
            withdrawState.let {
                it.accountNumberValid = canSubmit
                setState(it)
            }

            _accountNumberField.value = true to AmountState(
                value = input,
                isFocused = focused,
                helpText = if (isValid && focused) error
                else null,
                error = if (!isValid) error else null,
                isValid = isValid
            )
        }
    }

    fun updateBalanceWithdrawField(context: Context, input: String, focused: Boolean) {
        _loading.value = false
        balanceJob?.cancel()
        balanceJob = viewModelScope.launch(ioDispatcher) {
            if (balanceField.value?.first == true && input == balanceField.value?.second?.value)
                return@launch

            _balanceField.value = false to AmountState(value = input, isFocused = focused)

            // Wait for the user to stop typing before validating
            if (focused)
                delay(1_500)

            // Empty or non-numeric input is validated as zero. It passes the balance check and is
            // then rejected by the minimum check whenever minAmount is above zero.
            val amount = input.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val (isValid, error) = validateWithdrawAmount(context, amount)
            val canSubmit = isValid
            // Here the account side must be exactly true; null does not count. The other two
            // fields accept a null amountValid.
            if (canSubmit && withdrawState.accountNumberValid == true) {
                _loading.value = true
                delay(1_500)
                _loading.value = false
            }
            withdrawState.let {
                it.amountValid = canSubmit
                setState(it)
            }

            _balanceField.value = true to AmountState(
                value = input,
                isFocused = focused,
                helpText = if (isValid && focused) error
                else null,
                error = if (!isValid) error else null,
                isValid = isValid
            )
        }
    }

    /**
     * The checks run in a fixed order: balance, then minimum, then maximum, so the first failure
     * decides the message. The elvis binds tighter than >, which makes a null balance count as
     * zero. For example, with balance 100000, pending 0, minimum 10000 and maximum 5000000, an
     * amount of 150000 is insufficient and 5000 is below the minimum. The minimum is shown with
     * toString, the maximum formatted.
     */
    fun validateWithdrawAmount(
        context: Context,
        amount: BigDecimal
    ): Pair<Boolean, String?> {
        return if (amount.add(pendingAmount) > withdrawState.balance ?: BigDecimal.ZERO)
            false to context.getString(R.string.wallet_error_insufficient_balance)
        else if (amount < minAmount)
            false to context.getString(R.string.wallet_error_min_limit, minAmount.toString())
        else if (amount > maxAmount)
            false to context.getString(R.string.wallet_error_max_limit, maxAmount.formatAmount())
        else true to null
    }

    override fun getTracker(): AppTracker.EventSender {
        return eventTracker
    }

    /**
     * This returns the value stored by setReferrerUrl; setReferrerScreen writes recipientName
     * instead.
     */
    override fun getReferrerScreen(): String? {
        return accountNumber
    }

    override fun setReferrerScreen(screen: String?) {
        recipientName = screen
    }

    override fun setReferrerUrl(url: String?) {
        accountNumber = url
    }

    /**
     * This returns withdrawRequest serialized as JSON, not a stored URL.
     */
    override fun getReferrerUrl(): String? {
        return JsonFormats.gson.toJson(
            withdrawRequest,
            object : TypeToken<WalletWithdrawalDetailsVisitParams>() {}.type
        )
    }

    /**
     * The TypeToken gives gson the declared type to serialize with.
     */
    private fun WalletWithdrawalDetailsClickParams.toJson(): String =
        JsonFormats.gson.toJson(
            this,
            object : TypeToken<WalletWithdrawalDetailsClickParams>() {}.type
        )

    /**
     * One mutable instance is shared by all three field updates. A null validity flag means that
     * side has not been validated yet.
     */
    class WithdrawState(
        var isAccountEnabled: Boolean
    ) : EventBridge {
        @JvmField
        var balance: BigDecimal? = null
        var accountNumberValid: Boolean? = null
        var amountValid: Boolean? = null
    }

    // Members the withdraw screen and its helpers (package withdrawbalance) use.
    val withdrawState: WithdrawState get() = state
    @JvmField val dispatcher: CoroutineContext = ioDispatcher
    val userInfoUseCase: GetUserInfoUseCase get() = trackerProvider
    /**
     * The wrapper is created on first read, and its getters read the preference again on each
     * call.
     */
    val accountPreference: AccountIdSource by lazy { AccountIdSource(accountPref) }
    val balanceWithdrawField: LiveData<Pair<Boolean, AmountState>> get() = balanceField
    val mutableAccountNumberField get() = _accountNumberField
    val mutableNameField get() = _nameField
    val mutableBalanceField get() = _balanceField
    val mutableNavigation get() = _navigation
    /**
     * Only mutableErrorCode can post values; messageEvent is the same object typed as read-only
     * LiveData.
     */
    val mutableErrorCode = SingleLiveEvent<Int>()
    val mutableSnackbarMessage get() = errors
    val messageEvent: LiveData<Int> get() = mutableErrorCode
    // The daily count of withdrawals ("up to %s times a day"), as the wallet home reads it; not the maximum amount.
    val withdrawLimit: Int = (condition as WalletConfigDataImpl).withdrawConfig.withdrawLimitCount

    // maxAmount under the name the limit text provider reads.
    @JvmField val limitAmount: BigDecimal = maxAmount

    /** Balance left after the typed amount and the pending withdrawals; zero while unknown. */
    val remainingBalance: BigDecimal
        // Java callers read the formatted text through getRemainingBalance(); this is the amount.
        @JvmName("getRemainingBalanceAmount")
        get() = (withdrawState.balance ?: BigDecimal.ZERO)
            .subtract(balanceField.value?.second?.value?.toBigDecimalOrNull() ?: BigDecimal.ZERO).subtract(pendingAmount)

    /**
     * Each getter reads pref when it is called, so it returns current values rather than a
     * snapshot.
     */
    class AccountIdSource(private val pref: AccountPreferences) {
        // The phone the withdrawal OTP is sent to (the OTP screen's phone number).
        fun getAccountId(): String = pref.phoneNumber

        val isAccountEnabled: Boolean get() = pref.isAccountEnabled

        /** Whether an enterprise account is registered for the user on its own; the withdraw screen turns it off. */
        var autoRegisterEnterprise: Boolean = true
    }

    fun updateState(value: WithdrawState) = setState(value)

    /**
     * applyReferrer restores the referrer from the arguments bundle; clearReferrer calls the same
     * restore with null.
     */
    fun applyReferrer(arguments: android.os.Bundle?) = ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, arguments)

    fun clearReferrer() = ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(this, null)

    /** The available balance, as the balance summary row reads it (AvailableBalanceItemBinder). */
    class BalanceInfo(@JvmField val availableBalance: BigDecimal?)

    /**
     * Each state emission maps to a new BalanceInfo that holds that state's balance.
     */
    @JvmField val balanceInfo: LiveData<BalanceInfo> = stateLiveData.map { BalanceInfo(it.balance) }

    /** The screen navigator under the name the toolbar help action reads (WithdrawHelpClick). */
    @JvmField val navigator: ScreenNavigator = walletRepository

    /** trackClick under the name the swipe-to-confirm action uses (SwipeConfirmAction). */
    fun track(action: WalletClickAction, screen: String, params: WalletWithdrawalDetailsClickParams) = trackClick(action, screen, params)

    /** The high-risk callout's "yes" (ConfirmHighRiskYesAction): the same submission as the swipe. */
    fun proceed(fragment: androidx.fragment.app.Fragment) {
        // "keyIsBank" is the screen's destination kind, as WithdrawBalanceFragment reads it.
        val isBank = fragment.arguments?.getBoolean("keyIsBank") ?: false
        // The context is taken before the launch, so an unattached fragment throws here in the
        // caller rather than inside the coroutine.
        val context = fragment.requireContext()
        // The submission runs on the injected IO context.
        viewModelScope.launch(dispatcher) { validateAllInput(isBank, context, fragment) }
    }

    /**
     * A null screen or null params also falls back to the default, even when its mask bit is
     * clear.
     */
    companion object {
        /**
         * trackClick with its defaults, as the Java helpers call it: mask bit 2 takes the screen's
         * own route, bit 4 the current tracking params.
         */
        @JvmStatic
        fun `trackClick$default`(vm: WithdrawBalanceViewModel, action: WalletClickAction, screen: String?, params: WalletWithdrawalDetailsClickParams?, mask: Int) =
            vm.trackClick(
                action,
                if (mask and 2 != 0 || screen == null) vm.screenRoute.getName() else screen,
                if (mask and 4 != 0 || params == null) vm.trackingParams else params,
            )

        /** The same click under the other name the helpers use. */
        @JvmStatic
        fun `trackClickDefaults$default`(vm: WithdrawBalanceViewModel, action: WalletClickAction, screen: String?, params: WalletWithdrawalDetailsClickParams?, mask: Int) =
            `trackClick$default`(vm, action, screen, params, mask)
    }
}
