/*
 * Base screen for entering a five-digit one-time code, driven by a CommonInputOtpViewModel
 * subclass. onCreate requests a code on first creation, adds the back callback and starts the SMS
 * Retriever, whose broadcasts reach OtpSmsListener through a receiver registered only between
 * onResume and onPause. onViewCreated builds the header and OtpView on the default dispatcher,
 * then attaches them and observes viewState on the main dispatcher. Each digit change goes to the
 * view model and is submitted once five characters are filled; onDestroyView drops the views and
 * resets the view model's state.
 */
package com.rensavan.smartsari.common.otp

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.rensavan.smartsari.R
import com.rensavan.smartsari.common.otp.receiver.OtpSMSReceiver
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import app.ui.component.Spacing
import component.setMargin
import keyboard.hideKeyboard
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.otp2.CommonInputOtpViewModel
import app.otp2.OtpHeaderBinder
import app.otp2.OtpSmsListener
import app.otp2.renderNavBar
import app.pininput.OtpHeaderView
import app.pininput.OtpView
import kotlin.coroutines.CoroutineContext

abstract class CommonInputOtpFragment<T: CommonInputOtpViewModel>: BaseFragment<T>(0), NavBarHost<NavBarView> {

    fun submitOtp(otp: CharArray) {
        val otpStr = otp
            .filter { c -> !(c == '\u0000') }
            .joinToString("")
        if (otpStr.length == 5) {
            activity?.hideKeyboard()
            requireViewModel().submitOtp(requireContext(), otpStr)
        }
    }

    /**
     * These views live only as long as the fragment's view: scrollView is set in onCreateView, the
     * other two in the onViewCreated coroutine, and all three are cleared in onDestroyView.
     */
    private var scrollView: ScrollView? = null
    private var contentLayout: LinearLayout? = null
    @JvmField var loadingView: OtpView? = null

    /** requireViewModel under the name the shared dispatcher calls it by (BaseFragment's is package-private). */
    fun valueOf(): T = requireViewModel()

    abstract fun createBackPressedCallback(): OnBackPressedCallback

    abstract fun createViewInitializer(): (View) -> Unit

    /**
     * Both must be assigned before onViewCreated runs; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainDispatcher: CoroutineContext
    lateinit var defaultDispatcher: CoroutineContext

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireViewModel().analytics.setFragmentVisible(this, false)
        val context = view.context
        // The nav bar render and the content build are two independent coroutines, so their order
        // is not fixed; each switches to mainDispatcher before touching the attached view
        // hierarchy.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            initializeNavBar(context)
        }
        // Builds the content views off the main thread, then attaches them on the main dispatcher.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            initOtpView(view.context)
            val otpHeaderView = createOtpHeaderView(view.context)
            contentLayout = LinearLayout(view.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(otpHeaderView.view)
                loadingView?.view?.let { addView(it) }
            }
            // LiveData.observe must be called on the main thread, and observing only after
            // attaching means the first delivered state finds loadingView already set.
            withContext(mainDispatcher) {
                scrollView?.addView(contentLayout)
                requireViewModel()
                    .viewState
                    .observe(viewLifecycleOwner, ::onReceiveUiState)
            }
        }
    }

    private suspend fun initializeNavBar(context: Context) {
        val navBarView = NavBarView(context)
        withContext(mainDispatcher) {
            @Suppress("UNCHECKED_CAST")
            (this@CommonInputOtpFragment as CommonInputOtpFragment<CommonInputOtpViewModel>).renderNavBar(context)(this)
        }
    }

    private fun initOtpView(context: Context) {
        loadingView = OtpView(context).apply {
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setMargin(top = Spacing.x4)
            updateState { state -> state.onChange = digitsListener; state.onResendClick = createViewInitializer() }
        }
    }

    // The header's image, title and the phone the code goes to (OtpHeaderBinder).
    @Suppress("UNCHECKED_CAST")
    private fun createOtpHeaderView(context: Context): OtpHeaderView =
        OtpHeaderView(context).apply { updateState(OtpHeaderBinder(this@CommonInputOtpFragment as CommonInputOtpFragment<CommonInputOtpViewModel>)) }

    private fun onReceiveUiState(uiState: CommonInputOtpViewModel.ViewState) {
        loadingView?.apply {
            updateState { state: OtpView.State ->
                    state.label = getString(R.string.otp_havent_received_otp)
                    // Each tick is kept, so a later render shows the seconds left (or the resend link) and
                    // the countdown restarts only on a new request.
                    state.onSecond = { second: Int -> state.secondsLeft = second }
                    // The timer is stopped on every state and restarted only when resetCountDown
                    // is set: a state with resetCountDown and countDown 60 sets secondsLeft to 60
                    // and runs it, while any other state keeps the stored secondsLeft.
                    state.timerRunning = false
                    // A missing digit array becomes five NULs, which submitOtp filters out, so an
                    // empty state never submits.
                    state.chars = uiState.otpDigits ?: CharArray(5)
                    state.textProperty.set(uiState.errorMessage)
                    // A new request restarts the resend countdown.
                    if (uiState.resetCountDown) { state.secondsLeft = uiState.countDown; state.timerRunning = true }
            }
        }
    }

    /**
     * Set as the OtpView's onChange; the view model receives the digits before submitOtp checks
     * their length.
     */
    @JvmField val digitsListener: (CharArray) -> Unit = { otp ->
        requireViewModel()
            .updateOtpDigits(otp, 1)
        submitOtp(otp)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = ScrollView(requireContext()).apply {
            clipToPadding = false
            clipChildren = false
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        scrollView = view
        return inflateNavBar(view, inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingDelegate.destroy()
        scrollView = null
        contentLayout = null
        loadingView = null
        // A freshly constructed ViewState replaces the old one, so a re-created view does not show
        // the previous digits or error.
        requireViewModel().setState(CommonInputOtpViewModel.ViewState())
    }

    private var smsReceiver: OtpSMSReceiver? = null
    private var smsIntentFilter: IntentFilter? = null

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause; the receiver and filter exist from onCreate until
        // onDestroy, so both are set here.
        requireActivity().registerReceiver(smsReceiver, smsIntentFilter)

    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(smsReceiver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means the fragment is being restored, so no second code is requested.
        if (savedInstanceState == null) {
            requireViewModel().requestOtp()
        }
        // Passing the fragment as owner removes the callback when the fragment's lifecycle is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, createBackPressedCallback())

        smsIntentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = OtpSMSReceiver().apply {
            listener = OtpSmsListener(this@CommonInputOtpFragment)
        }

        // The retrieved message arrives as an SMS_RETRIEVED_ACTION broadcast, which smsReceiver
        // gets only while registered.
        SmsRetriever.getClient(requireActivity()).startSmsRetriever()

    }

    override fun onDestroy() {
        super.onDestroy()
        smsReceiver = null
        smsIntentFilter = null
    }

    /**
     * InputOtpViewFactory supplies the NavBarView this container uses; getSettings returns this
     * same instance.
     */
    val bindingDelegate = NavBarContainer(InputOtpViewFactory)
    override fun getSettings() = bindingDelegate

    override fun getVersion(): Int = R.id.contentContainer

    companion object {
        /** The code Java callers read from the screen class (no request is sent with it). */
        const val requestCode = 0
    }
}
