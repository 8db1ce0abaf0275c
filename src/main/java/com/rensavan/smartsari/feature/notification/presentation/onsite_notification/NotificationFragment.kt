/*
 * Shows the on-site notification list: a swipe-to-refresh view inside a nav bar, filled by a paged
 * adapter that the view model's state feeds. onCreate starts loading the items and the unread
 * count once per fragment instance. onViewCreated builds the nav bar and adapter and wires the
 * observers, and setupContentView later attaches that adapter to the recycler view. Whenever the
 * shared model's unread count changes, the list reloads. onStop marks notifications read for
 * logged-in users and sends the visit tracking. onDestroyView drops every view-bound reference.
 */
package com.rensavan.smartsari.feature.notification.presentation.onsite_notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.decoration.LineDecoration
import app.dispatch.DefaultDispatcher
import app.dispatch.MainDispatcher
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.navigation.actions.ActivityNavigator
import app.notification4.NotificationAdapter
import app.notification4.FloatingButtonSetup
import app.notification4.VisibleItemsListener
import app.notification4.NotificationTitleBind
import app.notification4.OnsiteItemReadAction
import app.notification4.OnsiteItemRefreshAction
import app.notification4.LoadStateObserver
import app.notification4.NotificationLoadStateAdapter
import app.swiperefresh.SwipeRefreshReloadableView
import app.theme.AppColors
import app.tracking.route.RouteProvider
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import app.ui.components2.SmallFab
import com.rensavan.smartsari.R
import com.rensavan.smartsari.common.notification.NotificationSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import navbar.NavBarHolder
import preferencesfactory.DralaBexProduct
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Fragment for showing notification onsite
 */
@AndroidEntryPoint
internal class NotificationFragment :
    Hilt_NotificationFragment<NotificationViewModel>(0), NavBarHost<NavBarView>, RouteProvider {

    @JvmField var navBarView: NavBarView? = null
    /**
     * Reads and writes pass straight through to adapter, so setting this to null also clears the
     * field the Java observers read.
     */
    var notificationAdapter: NotificationAdapter?
        get() = adapter
        set(value) { adapter = value }
    /** The list adapter as the Java observers read it (the backing field of notificationAdapter). */
    @JvmField var adapter: NotificationAdapter? = null
    /** The deeplink opener the item click uses (the injected activityNavigator, kept once created). */
    @JvmField var deeplinkDispatcher: ActivityNavigator? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var swipeRefreshView: SwipeRefreshReloadableView? = null
    private var smallFab: SmallFab? = null
    /**
     * Replaced with a new instance on every setupContentView call.
     */
    @JvmField var layoutManager: LinearLayoutManager? = null
    /**
     * Mirrors the shared model's badge flag; only the observer in onViewCreated writes it.
     */
    private var isBadgeVisible = false

    /**
     * The nav bar view is created lazily by getOrCreate in onViewCreated, handed out by
     * getSettings, and destroyed with the view.
     */
    private val navBarHolder: NavBarHolder<NavBarView> = NavBarContainer { context ->
        NavBarView(context)
    }

    /**
     * Scoped to the activity, so the unread count and badge flag are shared with other screens of
     * the same activity.
     */
    val sharedViewModel by activityViewModels<NotificationSharedViewModel>()

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @MainDispatcher
    @Inject
    lateinit var mainDispatcher: CoroutineContext

    @DefaultDispatcher
    @Inject
    lateinit var defaultDispatcher: CoroutineContext

    /**
     * Screen name and referrer are null while viewModelOrNull gives null.
     */
    override fun getScreenName(): String?
        = viewModelOrNull?.getScreenName()
    override fun getReferrer(): String?
        = viewModelOrNull?.getReferrerScreen()

    /**
     * Falls back to the same notificationPage route the view model itself uses.
     */
    override fun getRoute(): ScreenRoute
        = viewModelOrNull?.route ?: ScreenRoutes.notificationPage

    @Inject
    lateinit var sessionPref: DralaBexProduct

    /**
     * initViewModel has to run before the first viewModel read, and captureScreenInfo restores the
     * referrer from the fragment arguments.
     */
    override fun onFirstCreate(savedInstanceState: Boolean) {
        initViewModel(NotificationViewModel::class.java)

        viewModel.captureScreenInfo(argument = arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // The reloadable view gets both dispatchers, one for background work and one for the main
        // thread.
        val swipeRefreshView = SwipeRefreshReloadableView(context, defaultDispatcher, mainDispatcher)
        swipeRefreshView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        this.swipeRefreshView = swipeRefreshView
        // The same view is kept under both names: one for this class and one for the Java
        // observers.
        reloadableView = swipeRefreshView

        // Wraps the swipe view in the nav bar layout and returns the combined root.
        return inflateNavBar(swipeRefreshView, inflater, container, false)
    }

    override fun onDestroyView() {
        // Runs while swipeRefreshView is still set; once the references below are cleared, the
        // recycler view can no longer be reached.
        swipeRefreshView?.withRecyclerView(VisibleItemsListener(this))
        notificationAdapter = null
        swipeRefreshView = null
        reloadableView = null
        navBarHolder.destroy()

        super.onDestroyView()
    }

    /**
     * The model and context are captured first, and the mark-read work runs on GlobalScope so it
     * is not cancelled when this fragment stops.
     */
    override fun onStop() {
        val model = viewModel
        val context = requireContext()
        if (model.sessionPref.isLoggedIn()) {
            GlobalScope.launch {
                app.notification4.markNotificationsAsReadCoroutine(model, context)
            }
        }

        // The visit is tracked on every stop, but the impression is sent only for logged-out
        // users.
        viewModel.sendReferrerUrl()

        if (!sessionPref.isLoggedIn()) {
            viewModel.trackImpression()
        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // trackImpression's default duration is measured from this timestamp.
        viewModel.screenStartTime = System.currentTimeMillis()

        // Setup runs in the view lifecycle's scope, so it is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            val context = view.context
            navBarView = navBarHolder.getOrCreate(context).apply {
                updateState(NotificationTitleBind(this@NotificationFragment))
            }

            notificationAdapter = NotificationAdapter(
                context = context,
                onItemClick = OnsiteItemReadAction(this@NotificationFragment, context),
                onItemViewed = OnsiteItemRefreshAction(this@NotificationFragment)
            ).apply {
                // Load-state changes go to the observer, which reports load results back to the
                // screen.
                addLoadStateListener(LoadStateObserver(this@NotificationFragment, context))
            }

            // States whose items are still null are skipped, so the adapter only ever receives
            // real paging data.
            viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
                state.notificationItems?.let { notificationItems ->
                    notificationAdapter?.submitData(viewLifecycleOwner.lifecycle, notificationItems)
                }
            }

            // Any emitted count, whatever its value, reloads the list from the first page.
            sharedViewModel.notificationCountData.observe(viewLifecycleOwner) {
                notificationAdapter?.refresh()
            }

            sharedViewModel.badgeVisibleData.observe(viewLifecycleOwner) { badgeVisible ->
                isBadgeVisible = badgeVisible
            }
        }
    }

    /**
     * Declared as an extension on SwipeRefreshLayout, so setOnRefreshListener and isRefreshing act
     * on that layout.
     */
    private fun SwipeRefreshLayout.setupRecyclerView(recyclerView: RecyclerView) {
        swipeRefreshView?.withCoordinatorLayout { coordinatorLayout ->
            // The mark-all-read button, at the bottom of the list.
            FloatingButtonSetup(this@NotificationFragment).invoke(coordinatorLayout)
        }
        val context = recyclerView.context

        setOnRefreshListener {
            notificationAdapter?.refresh()
            // The spinner stops at once, and the load-state footer shows loading progress instead.
            isRefreshing = false
        }
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        recyclerView.layoutManager = layoutManager
        // The list ends above the mark-all-read button (up to 40 dp high, 16 dp over the bottom),
        // 16 dp clear of it, so its last row scrolls out from under the button.
        recyclerView.setPadding(0, 0, 0, app.util.AppUtils.dpToPxInt(72))
        // withLoadStateFooter returns a combined adapter with the footer after the items; if
        // notificationAdapter is still null here, the list gets no adapter.
        recyclerView.adapter = notificationAdapter?.withLoadStateFooter(
            NotificationLoadStateAdapter(context)
        )

        // drawLastDivider also draws a line below the final row.
        recyclerView.addItemDecoration(LineDecoration().apply {
            dividerColor = AppColors.divider
            drawLastDivider = true
        })
    }

    /**
     * Returns the holder that onViewCreated and onDestroyView use, so the nav bar host works with
     * the same instance.
     */
    override fun getSettings(): NavBarHolder<NavBarView> = navBarHolder

    override fun getVersion(): Int = R.id.contentContainer

    /**
     * Hilt has injected the fields before onCreate runs, so activityNavigator is ready here; the
     * fetches run once per fragment, not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deeplinkDispatcher = activityNavigator
        viewModel.fetchNotificationItems()
        sharedViewModel.fetchNotificationCount()
    }

    /** The list setup the reloadable view's content callbacks run. */
    /** The swipe-refresh content view, as the Java observers read it (the same as swipeRefreshView). */
    @JvmField var reloadableView: SwipeRefreshReloadableView? = null

    /** Whether the shared unread count is above zero (the count observer sets it). */
    @JvmField var hasUnread: Boolean = false

    /** The nav bar's unread dot, shown while hasUnread. */
    @JvmField var navBarIndicator: app.navbar.NavBarIndicator? = null

    /** The screen's view model, under the name the mark-as-read observer calls. */
    fun valueOf(): NotificationViewModel = viewModel

    /** The mark-all-as-read button, kept once the floating button is set up. */
    @JvmField var floatingButton: app.ui.component.StateComponent<*>? = null

    /**
     * Public entry point to the private extension; layout becomes its receiver.
     */
    fun setupContentView(layout: SwipeRefreshLayout, recyclerView: RecyclerView) =
        layout.setupRecyclerView(recyclerView)

    /** The shared notification model; its refresh reloads the count, and the count reloads the list. */
    fun getPresenter(): NotificationSharedViewModel = sharedViewModel

    companion object {
        /** Default mask the content-setup references read before calling setupContentView. */
        @JvmField
        val initFlag = 0
    }
}
