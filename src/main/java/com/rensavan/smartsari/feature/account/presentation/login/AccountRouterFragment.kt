/*
 * Shows the phone-number step of login and passes a valid number on to the OTP screen.
 * onFirstCreate creates the view model and stores the referrer and any pending deep link from the
 * arguments. onCreate then watches the model's progress and navigates. The view starts as an empty
 * ScrollView wrapped in the nav bar. Its content (banner, hint bubble, phone field and continue
 * button) is built on the default dispatcher after the first layout pass, then attached on the
 * main dispatcher. View references live in nullable fields that onDestroyView clears.
 */
package com.rensavan.smartsari.feature.account.presentation.login

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.image3.loadUrl
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.prefs.CdnHost
import app.provider.NavControllerHelper
import app.theme.AppColors
import app.theme.TextStyle
import app.tracking.route.ScreenReferrerHost
import app.ui.component.Spacing
import app.ui.components2.LargeButton
import app.ui.input.TextFieldWithUnit
import typography.applyTypography
import app.verification.model.AnalyticsEvent
import account.login.async.ContinueButtonBinder
import account.login.async.PhoneInputFormBinder
import account.login.async.renderNavbar
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.account.tracker.MitraphLoginRegisterVisit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navbar.NavBarHolder

/**
 * Also acts as a NavBarHost whose holder is bindingDelegate, the same container that onDestroyView
 * destroys.
 */
class AccountRouterFragment : Hilt_AccountRouterFragment<AccountRouterViewModel>(0), NavBarHost<NavBarView> {

    override fun getVersion(): Int = R.id.contentContainer
    override fun getSettings(): NavBarHolder<NavBarView> = bindingDelegate
    /**
     * Builds its views with NavBarView's constructor. It is returned from getSettings and
     * destroyed together with the fragment's view.
     */
    val bindingDelegate = NavBarContainer(::NavBarView)

    /**
     * Both dispatchers must be assigned before onViewCreated, which reads them. Reading a lateinit
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var defaultDispatcher: CoroutineContext
    lateinit var mainDispatcher: CoroutineContext

    //region Vars
    var scrollContainer: ScrollView? = null
    /**
     * Assigned only on the main dispatcher once the content is built. It stays null until then and
     * again after onDestroyView.
     */
    var contentLayout: LinearLayout? = null
    var bottomBar: TextFieldWithUnit? = null
    //endregion

    override fun onFirstCreate(savedInstanceState: Boolean) {
        // Must come before the requireViewModel calls that follow here and in later callbacks.
        initViewModel(AccountRouterViewModel::class.java)
        ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(requireViewModel(), arguments)
        // A deep link that sent the user here goes on to the OTP step, which opens it after login.
        requireViewModel().pendingTarget = arguments?.getString("pending_deeplink_url")
    }

    /**
     * Added in onCreate with the fragment as lifecycle owner, so it intercepts back presses only
     * while the fragment is started. It logs a Back click before navigating up.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireViewModel().trackLoginRegisterClick(AnalyticsEvent.Back.INSTANCE)
            NavControllerHelper.findNavController(this@AccountRouterFragment).navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
        requireViewModel().progress.observe(this) {
            // A valid number (progress 1) opens the OTP screen, which requests the code for it.
            val model = requireViewModel()
            // Any other progress value leaves the screen as it is. The arguments are read when
            // navigating, so the phone sent is whatever the state holds at the moment progress
            // becomes 1.
            if (it == 1) NavControllerHelper.findNavController(this).navigate(R.id.action_inputOtpFragment, androidx.core.os.bundleOf(
                "phoneNumber" to model.state.getPhone(), "referrer_screen" to model.userCredentials.a(),
                "referrer_url" to model.userCredentials.b(), "pending_deeplink_url" to model.pendingTarget))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only the empty scroll container is made here. Clipping is off, so children may draw into
        // the padding and past the bounds.
        ScrollView(context).apply {
            clipToPadding = false
            clipChildren = false
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // Kept so that content built later in onViewCreated can be added to it.
            scrollContainer = this
        }.let { content ->
            return inflateNavBar(content, inflater, parent, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The nav bar container and every stored view are released, so no views are held between
        // onDestroyView and the next onCreateView.
        bindingDelegate.destroy()
        contentLayout = null
        bottomBar = null
        scrollContainer = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen logs the visit again. A missing phone
        // number is sent as an empty string.
        val target = requireViewModel()
        target.analyticsTracker.send(
            MitraphLoginRegisterVisit(
                target.deviceInfo.getName(),
                target.sessionPref.sessionId,
                target.phoneNumber ?: "",
                target.sessionPref.getUi(),
                target.getReferrer(),
                target.pendingTarget,
                target.appVersion
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context

        // Renders the nav bar off the main thread. It is tied to the view's lifecycle, so it is
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) { renderNavbar(context) }

        // Content is built once the view has been laid out, since the banner size depends on its width
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener can fire after the fragment is detached. In that case it returns
                // without building anything.
                if (!isAdded) {
                    return
                }
                // Removed before building, so later layout passes do not build the content a
                // second time.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
                    val width = view.width
                    // Example: a view 1080 px wide gives a banner 360 px high.
                    val bannerHeight = width / 3

                    val banner = ImageView(context).apply {
                        id = R.id.account_phone_banner
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight)
                    }

                    val bubble = TextView(context).apply {
                        // With width 1080 the bubble is 600 px wide, its left margin is 1080 /
                        // 22.5 = 48, and its top margin is 360 / 3.75 = 96.
                        layoutParams = FrameLayout.LayoutParams((width / 1.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            leftMargin = (width / 22.5).toInt()
                            topMargin = (bannerHeight / 3.75).toInt()
                        }
                        text = getString(R.string.account_login_bubble)
                        gravity = Gravity.CENTER_HORIZONTAL
                        applyTypography(TextStyle.body16)
                        setTextColor(AppColors.U0)
                    }

                    val bannerContainer = FrameLayout(context).apply {
                        addView(banner)
                        addView(bubble)
                    }

                    val field = TextFieldWithUnit(context).apply {
                        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setMargins(Spacing.x0, Spacing.x16, Spacing.x0, Spacing.x0)
                        binder = PhoneInputFormBinder(this@AccountRouterFragment)
                    }

                    val button = LargeButton(context).apply {
                        bindClick(ContinueButtonBinder(this@AccountRouterFragment))
                    }.rootView.apply {
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            leftMargin = Spacing.x16.value
                            topMargin = Spacing.x16.value
                            rightMargin = Spacing.x16.value
                            bottomMargin = Spacing.x16.value
                        }
                    }

                    val layout = LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        addView(bannerContainer)
                        // The phone field is stored in bottomBar on the main thread below.
                        field.view?.let(::addView)
                        addView(button)
                    }

                    // Storing the fields, loading the image and attaching views all happen back on
                    // the main dispatcher.
                    withContext(mainDispatcher) {
                        bottomBar = field
                        contentLayout = layout
                        bannerContainer.findViewById<ImageView>(R.id.account_phone_banner)
                            .loadUrl(
                                CdnHost.buildWebDrawable("img_banner_rt_login_ph.png").toDrawable()
                            )
                        // If onDestroyView has already cleared scrollContainer, nothing is
                        // attached.
                        scrollContainer?.addView(contentLayout)
                        // Observation starts only after bottomBar is set, so every state,
                        // including the current one that LiveData delivers on observe, reaches the
                        // field.
                        requireViewModel().stateLiveData.observe(viewLifecycleOwner) {
                            // The phone field shows the state's error (or none).
                            bottomBar?.updateState(account.login.async.ErrorStateBinder(it))
                        }
                    }
                }
            }
        })
    }
}
