/*
 * Hosts the home, notification and account tab fragments in one container and switches between
 * them by hiding and showing, not replacing, so each tab keeps its state. Tab changes flow through
 * selectTab, whether they come from the bottom navigation listener or from the view model's
 * tabIndexEvents. Each visited tab index is pushed onto the view model's navStack, and the back
 * callback pops that stack to step back through tabs. At the root, back must be pressed twice
 * within two seconds to close the activity. Every requireViewModel call relies on initViewModel
 * having run in onFirstCreate.
 */
package com.rensavan.smartsari.feature.home.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.dispatch.CallbackRouter
import com.rensavan.smartsari.R
import com.rensavan.smartsari.common.notification.NotificationSharedViewModel
import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.home.update.HomeTabBadgeListener
import app.home.update.HomeTabNavigationListener
import app.home.update.HomeTabResultListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preferencesfactory.DralaBexProduct
import app.tracking.route.RouteProvider
import app.tracking.route.ScreenRoutes
import statusbar.setLightStatusBarIcons
import statusbar.setStatusBarColor2
import app.theme.AppColors
import tracking.label.TrackingLabel
import javax.inject.Provider as a_2
import java.util.EmptyStackException
import javax.inject.Inject
import javax.inject.Named

/**
 * Also a dialog dismiss listener, so that it can pass dismissals on to its child fragment.
 */
class HomeTabFragment : Hilt_HomeTabFragment<HomeTabViewModel>(0), DialogInterface.OnDismissListener {
    @Inject @Named("account") lateinit var accountFragment: a_2<Fragment>
    @Inject @Named("notification2") lateinit var notificationFragment: a_2<Fragment>
    @Inject lateinit var sessionPref: DralaBexProduct
    @JvmField var bottomNavView: BottomNavigationView? = null

    private var pendingTabIndex: Int? = null
    private var lastTabIndex = 0
    /**
     * The fragment shown by the last selectTab call: it is the one hidden on the next switch and
     * the source of referrer data.
     */
    private var currentFragment: Fragment? = null
    /**
     * Bound to the main looper, so the delayed reset of the exit flag runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val notificationViewModel: NotificationSharedViewModel by activityViewModels()

    /**
     * Home is built eagerly, while the other two tabs are lazy: each provider's get() runs once,
     * the first time that tab is selected, and the same instance is reused after that.
     */
    private var homeFragment = HomeFragment()
    private val notificationTabFragment by lazy { notificationFragment.get() }
    private val accountTabFragment by lazy { accountFragment.get() }

    /** The last unread-notification count (null until the first arrives) and reads made before it. */
    @JvmField var notificationCount: Int? = null
    @JvmField var pendingReadCount = 0

    /**
     * Returns the same activity-scoped instance that the private accessor below reads.
     */
    fun getMainViewModel(): NotificationSharedViewModel = notificationViewModel

    private val navItemSelectedListener = HomeTabNavigationListener(this)

    /**
     * Always enabled; it is bound to this fragment's lifecycle in onCreate, so it only intercepts
     * back while this fragment is active.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A size of one means only the root tab is left. The first press sets isLoading and
            // shows a toast, a second press within 2000 ms finishes the activity, and otherwise
            // the posted runnable clears the flag.
            if (requireViewModel<HomeTabViewModel>().navStack.stack.size == 1) {
                if (requireViewModel<HomeTabViewModel>().isLoading) {
                    activity?.finish()
                } else {
                    requireViewModel<HomeTabViewModel>().isLoading = true
                    Toast.makeText(requireActivity(), R.string.home_text_back_button_exit, Toast.LENGTH_SHORT).show()
                    mainHandler.postDelayed(Runnable {
                        requireViewModel<HomeTabViewModel>().isLoading = false
                    }, 2000)
                }
            }
            else {
                try {
                    // Popping comes first so current() names the tab underneath. For example, [0,
                    // 1, 2] becomes [0, 1], and the notification item is selected. An empty stack
                    // throws here and is ignored.
                    requireViewModel<HomeTabViewModel>().navStack.stack.pop()
                    bottomNavView?.let {
                        // Reselecting the bottom item mirrors the popped-to tab. Any index other
                        // than 1 or 2 maps to home.
                        it.selectedItemId = when(requireViewModel<HomeTabViewModel>().navStack.current()) {
                            1 -> R.id.navigation_notification
                            2 -> R.id.navigation_account
                            else -> R.id.navigation_home
                        }
                    }
                }
                catch (e: EmptyStackException) {
                    // nothing left to go back to
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_tab_layout, container, false)
    }

    override fun onFirstCreate(firstCreate: Boolean) {
        initViewModel(HomeTabViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner removes the callback automatically when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)

        // Only a fresh creation selects home with initial set to true. At this point the view is
        // not created, so bottomNavView is still null.
        if (savedInstanceState == null) { selectTab(HOME, true) }

        // Each result key gets its own listener. Results are delivered only while this fragment is
        // at least started.
        parentFragmentManager.setFragmentResultListener("rationaleDialog", this,
            CallbackRouter(this, 25)::trackEvent
        )
        parentFragmentManager.setFragmentResultListener(
            "kycGeneralVerificationDialogResult",
            this,
            HomeTabBadgeListener(this)
        )
        parentFragmentManager.setFragmentResultListener(
            "appUpdateDialog",
            this,
            HomeTabResultListener(this)
        )

        // Observed with the fragment's lifecycle rather than the view's, because selectTab does
        // not need the view.
        requireViewModel<HomeTabViewModel>().tabIndexEvents.observe(this, HomeTabNavigationListener(this))
    }

    override fun onResume() {
        super.onResume()

        val viewModel = requireViewModel<HomeTabViewModel>()
        // Runs on every resume, so the update check repeats each time the screen comes back.
        // viewModel.tabNavigator is added to the coroutine context.
        viewModel.viewModelScope.launch(viewModel.tabNavigator) {
            viewModel.checkAppUpdate()
        }

        // Fetching the notification count and checking user consent happen only for a logged-in
        // session.
        if(sessionPref.isLoggedIn()) {
            getNotificationViewModel().fetchNotificationCount()
            viewModel.viewModelScope.launch(viewModel.tabNavigator) {
                viewModel.checkUpdateUserConsent()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // toList stores a snapshot of the stack under the key "stack", not the live stack.
        requireViewModel<HomeTabViewModel>().savedStateHandle.set("stack", requireViewModel<HomeTabViewModel>().navStack.stack.toList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared again in onDestroyView, so the fragment holds no view reference once the view is
        // gone.
        bottomNavView = view.findViewById(R.id.nav_view)
        bottomNavView?.setOnNavigationItemSelectedListener(navItemSelectedListener)

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        getNotificationViewModel().notificationCountData.observe(viewLifecycleOwner,
            HomeTabBadgeListener(this)
        )

        getNotificationViewModel().refreshEvent.observe(viewLifecycleOwner,
            HomeTabResultListener(this)
        )
    }


    fun selectTab(index: Int, initial: Boolean) {
        // Only notification and account get the tab colour. Every other index gets the home
        // colour.
        if (index != NOTIFICATION && index != ACCOUNT) {
            setStatusBarColor(AppColors.homeStatusBarColor)
        } else {
            setStatusBarColor(AppColors.tabStatusBarColor)
        }
        val isInit = initial

        val (targetFragment, tag) = when (index) {
            NOTIFICATION -> Pair(notificationTabFragment, FRAGMENT_TAG_NOTIFICATION)
            ACCOUNT -> Pair(accountTabFragment, FRAGMENT_TAG_ACCOUNT)
            else -> Pair(homeFragment, FRAGMENT_TAG_HOME)
        }

        val currentFragmentTrackable = currentFragment as? RouteProvider

        // On the first selection, the referrer comes from this fragment's own arguments and
        // first_init is set. Later selections take the referrer from the outgoing fragment's
        // route, if it provides one.
        if(isInit) {
            val bundle = arguments
            // Any existing bundle is reused, so keys set earlier on the target are kept.
            targetFragment.arguments = (targetFragment.arguments ?: Bundle()).apply {
                putString("referrer_screen", bundle?.getString("referrer_screen"))
                putString("referrer_url", bundle?.getString("referrer_url"))
                putBoolean("first_init", true)
            }
        } else {
            currentFragmentTrackable?.let {
                targetFragment.arguments = (targetFragment.arguments ?: Bundle()).apply {
                    putString("referrer_screen", (it.getRoute()).name)
                    putString("referrer_url", (it.getRoute()).url)
                }
            }
        }

        // These values describe the outgoing fragment. On the first call there is none, so the
        // theme falls back to defaultTheme or fallbackTheme depending on login.
        val screenName = currentFragmentTrackable?.getRoute()
        val referrerUrl = currentFragmentTrackable?.getReferrer()
        val sourceScreenRoute = currentFragmentTrackable?.getScreenName()
        requireViewModel<HomeTabViewModel>().lastSourceName = sourceScreenRoute
        requireViewModel<HomeTabViewModel>().lastPageName = referrerUrl
        requireViewModel<HomeTabViewModel>().currentTheme = screenName ?: if(requireViewModel<HomeTabViewModel>().sessionPref.isLoggedIn()) { requireViewModel<HomeTabViewModel>().defaultTheme } else { requireViewModel<HomeTabViewModel>().fallbackTheme }

        // The home tab is tracked under a different route depending on whether the user is logged
        // in.
        val navigationLabel = when (index) {
            NOTIFICATION -> Pair(TrackingLabel.Notification.INSTANCE , ScreenRoutes.notificationPage)
            ACCOUNT -> Pair(TrackingLabel.Account.INSTANCE, ScreenRoutes.accountPage)
            else -> {
                if(sessionPref.isLoggedIn()) {
                    Pair(TrackingLabel.Home.INSTANCE, ScreenRoutes.homepageLogin)
                } else {
                    Pair(TrackingLabel.Home.INSTANCE, ScreenRoutes.homepageNonLogin)
                }
            }
        }
        requireViewModel<HomeTabViewModel>().trackNavigationClick(navigationLabel.first, navigationLabel.second.name)

        val stackViewModel = requireViewModel<HomeTabViewModel>().navStack
        // A push happens only when the index differs from the top, so tabs may repeat but never
        // twice in a row. For example, [0, 1] plus 1 stays [0, 1], and [0, 1] plus 0 becomes [0,
        // 1, 0].
        if (stackViewModel.stack.isEmpty() || stackViewModel.current() != index) {
            stackViewModel.stack.push(index)
        }


        // Add the fragment if it hasn't been added yet
        val existingFragment = childFragmentManager.findFragmentByTag(tag)
        // For a new tab, the add and the hide of the previous tab are committed as two separate
        // transactions.
        if (existingFragment == null) {
            childFragmentManager.commit {
                add(R.id.fragment_container, targetFragment, tag)
            }
            currentFragment?.let {
                childFragmentManager.commit { hide(it) }
            }

        } else {
            // For an existing tab, the hide and the show happen in one transaction. Nothing
            // changes if the target is already current or no fragment is current yet.
            currentFragment?.let { current ->
                if (current != targetFragment) {
                    childFragmentManager.commit {
                        hide(current)
                        show(targetFragment)
                    }
                }
            }
        }

        // Updated in every branch, so the next call hides this fragment.
        currentFragment = targetFragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomNavView = null
    }

    private fun setStatusBarColor(colorRes: Int) {
        val context = requireActivity()
        // Waits until the lifecycle is started, so a call made from onCreate still applies. The
        // activity is captured when the call is made.
        lifecycleScope.launchWhenStarted {
            withContext(Dispatchers.Main) {
                context.setStatusBarColor2(colorRes)
                context.setLightStatusBarIcons(colorRes)
            }
        }
    }

    // Its own JVM name: the delegated property above already compiles to getNotificationViewModel().
    @JvmName("readNotificationViewModel")
    private fun getNotificationViewModel(): NotificationSharedViewModel {
        return notificationViewModel
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // Dismissals are passed only to the container's child that implements the listener.
        // Otherwise they are dropped.
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment is DialogInterface.OnDismissListener) {
            fragment.onDismiss(dialog)
        }
    }

    companion object Companion {
        /**
         * These indices are the values stored in navStack and mapped back to menu ids on back
         * press.
         */
        const val HOME = 0
        const val NOTIFICATION = 1
        const val ACCOUNT = 2

        /**
         * The tags let selectTab find already-added tab fragments in the child fragment manager.
         */
        private const val FRAGMENT_TAG_HOME = "home"
        private const val FRAGMENT_TAG_NOTIFICATION = "notification"
        private const val FRAGMENT_TAG_ACCOUNT = "account"
    }
}
