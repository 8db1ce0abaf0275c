package app.otp2

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.bridge.AppBridge
import app.holder2.Holder
import app.event.EventBridge
import app.viewmodel.StateViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class CommonInputOtpViewModel(
    private val coroutineContext: CoroutineContext,
    private val assetResolver: Holder,
    val analytics: AppBridge,
) : StateViewModel<CommonInputOtpViewModel.ViewState>(ViewState()) {

    /**
     * This data class holds of the state of this [StateViewModel]
     *
     * @param phoneNumber The phone number that we send the otp to
     *
     * @param otpId The OTP number requested to the server
     *
     * @param otpDigits The digit of OTP entered by the user
     *
     * @param errorMessage The error message of the OTP
     */
    data class ViewState(
            val phoneNumber: String = "",
            val otpId: Long? = null,
            @JvmField val otpDigits: CharArray? = null,
            @JvmField val errorMessage: String? = null,
            @JvmField val resetCountDown: Boolean = false,
            @JvmField val countDown: Int = INITIAL_OTP_COUNT_DOWN,
            @JvmField val event: Int = 0,
    ) : EventBridge {
        companion object {
            /** The copy Java callers make: each set bit of mask (1 phoneNumber ... 64 event) keeps the state's own value. */
            @JvmStatic
            fun copy(state: ViewState, phoneNumber: String?, otpId: Long?, otpDigits: CharArray?, errorMessage: String?,
                     resetCountDown: Boolean, countDown: Int, event: Int, mask: Int): ViewState = ViewState(
                if (mask and 1 != 0) state.phoneNumber else phoneNumber ?: "",
                if (mask and 2 != 0) state.otpId else otpId,
                if (mask and 4 != 0) state.otpDigits else otpDigits,
                if (mask and 8 != 0) state.errorMessage else errorMessage,
                if (mask and 16 != 0) state.resetCountDown else resetCountDown,
                if (mask and 32 != 0) state.countDown else countDown,
                if (mask and 64 != 0) state.event else event,
            )
        }
    }

    protected var requestJob: Job? = null

    private var savedPhoneNumber: String? = null

    open val phoneNumber: String? get() = savedPhoneNumber

    abstract fun submitOtp(context: Context, otp: String)

    /** The view state as LiveData, for the screen to observe. */
    val viewState get() = stateLiveData

    open fun restorePhoneNumber(savedInstanceState: Bundle?) {
        // Throws IllegalArgumentException when the bundle is null or has no PHONE_NUMBER entry.
        val restoredPhoneNumber = requireNotNull(savedInstanceState?.getString(PHONE_NUMBER))
        savedPhoneNumber = restoredPhoneNumber
        setState(state.copy(phoneNumber = restoredPhoneNumber, resetCountDown = false, event = 0))
    }

    fun updateOtpDigits(code: CharArray?, event: Int) {
        // New digits always clear the previous error message.
        setState(state.copy(otpDigits = code, errorMessage = null, resetCountDown = false, event = event))
    }

    fun requestOtp() {
        // Any old OTP id and digits are cleared before a new request. resetCountDown=true restarts
        // the countdown at INITIAL_OTP_COUNT_DOWN.
        setState(
            state.copy(
                otpId = null,
                otpDigits = null,
                resetCountDown = true,
                countDown = INITIAL_OTP_COUNT_DOWN,
                event = 0,
            )
        )
        // Only the latest request may set otpId, so an earlier slow response cannot overwrite a
        // newer one.
        requestJob?.cancel()
        requestJob = viewModelScope.launch(coroutineContext) {
            val result = assetResolver.source.submitRequest(state.phoneNumber, phoneNumber) as Pair<Long?, String?>
            // resetCountDown goes back to false, so the countdown restart fires only once per
            // request.
            setState(state.copy(otpId = result.first, errorMessage = result.second, resetCountDown = false, event = 0))
        }
    }

    companion object {
        const val INITIAL_OTP_COUNT_DOWN = 10
        const val PHONE_NUMBER = "phoneNumber"
    }
}
