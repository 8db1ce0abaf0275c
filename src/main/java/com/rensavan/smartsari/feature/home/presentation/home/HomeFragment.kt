/*
 * Builds the home screen as a swipe-to-refresh root view whose recycler shows six sections in a
 * fixed order: header, banner, e-load, either the category or the pelbeTec section, tutorials and
 * coming soon. Each section is made by an injected factory from a child view model of
 * HomeViewModel. onFirstCreate creates the view model, and setupSections builds and wires the
 * sections. onCreate starts a refresh, merges section errors and registers observers;
 * onDestroyView releases view references and flushes each section's impressions. isBillsEnabled
 * picks the fourth section the same way in setupSections, onCreate and onDestroyView, so the
 * section that is shown is the one bound, observed and flushed. A separate chain of onboarding
 * tooltips runs balance, then transaction, then e-load, driven by a step number.
 */
package com.rensavan.smartsari.feature.home.presentation.home

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.util.forEach
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ConcatAdapter
import banner.BannerState
import app.banner.carousel.BannerPresenterFactory
import app.home.category.CategoryControllerFactory
import com.rensavan.smartsari.R
import com.rensavan.smartsari.lib.tracker_events.MitraphGeneralImpression
import analytics.ProductSectionFactory
import contact.ContactPicker
import contact.ContactPickerHost
import dagger.hilt.android.AndroidEntryPoint
import app.home.eload.ProductControllerFactory
import app.pelbetec.CreditsTabFactory
import app.home.HomeSectionFactory
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import app.lazy.managed.ListenerRegistry
import app.navigation.actions.WebNavigator
import onboarding.OnboardingEvent
import preferencesfactory.AccountPreferences
import app.tracking.route.RouteProvider
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import snackbar.AppSnackbar
import snackbar.SnackbarMessage
import app.swiperefresh.SwipeRefreshReloadableView
import ui.toolbar.ToolbarViews
import app.ui.tooltip.TooltipController
import app.tutorial.list.SectionFactory
import kotlin.coroutines.CoroutineContext
import com.rensavan.smartsari.lib.mvvm.section.BaseFragmentWithSection
import app.ui.section.SectionFragmentFactory
import app.ui.section.BaseSection
import app.event.EventBridge
import androidx.lifecycle.LiveData
import app.home.fragment.setupContentView

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeViewModel>(0),
    ContactPickerHost,
    RouteProvider {

    /**
     * Passed to SwipeRefreshReloadableView in onCreateView and returned by getMainContext.
     */
    @Inject
    @Named("main")
    lateinit var mainDispatcher: CoroutineContext

    /**
     * The second dispatcher handed to SwipeRefreshReloadableView together with mainDispatcher.
     */
    @Inject
    @Named("default")
    lateinit var defaultDispatcher: CoroutineContext

    /**
     * Required by ContactPickerHost; being lateinit, a read before assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var individualPermissionLaunchers: Map<String, ActivityResultLauncher<String>>

    /**
     * Same rule as the permission launchers: it must be assigned before any read.
     */
    override lateinit var contactResultLauncher: ActivityResultLauncher<Void?>

    /**
     * A new Config is built on every read. With isolated view types off, all section adapters
     * share one view-type space, so equal type ids from two sections must mean the same item
     * layout.
     */
    override val config: ConcatAdapter.Config
        get() = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()

    /**
     * These route getters use viewModelOrNull so they can be called before initViewModel; getRoute
     * then falls back to ScreenRoutes.homepageLogin, and the other two return null.
     */
    override fun getScreenName(): String? =
        viewModelOrNull?.userName

    override fun getRoute(): ScreenRoute =
        viewModelOrNull?.currentTheme ?: ScreenRoutes.homepageLogin

    override fun getReferrer(): String? =
        viewModelOrNull?.email

    override fun shouldSetAdapter(): Boolean = true

    /**
     * Null after onDestroyView, so callers must handle a missing recycler.
     */
    override fun getRecyclerView(): RecyclerView? = sectionRecyclerView

    /**
     * The tooltips are kept so onDestroyView can dismiss them before their anchor views go away.
     */
    var balanceTooltip: TooltipController? = null
    var transactionTooltip: TooltipController? = null
    var eloadTooltip: TooltipController? = null
    var hasShownTooltip: Boolean = false
    var sectionRecyclerView: RecyclerView? = null
    /**
     * Set in onCreateView and cleared in onDestroyView; showContent and backgroundView read it
     * through the view's lifetime.
     */
    private var swipeRefreshView: SwipeRefreshReloadableView? = null

    // True while the fifth section sits at the end of the list (updateSectionOrder).
    var isAlternateLayoutActive: Boolean = false

    // The view whose colour follows the section layout: the screen's root.
    val backgroundView: View?
        get() = swipeRefreshView

    @Inject
    override lateinit var accountPref: AccountPreferences

    @JvmField var toolbarViews: ToolbarViews? = null

    /**
     * Each factory turns one child view model and a position (DEFAULT_POSITION plus 0 to 5) into a
     * section in setupSections.
     */
    @Inject
    lateinit var headerSectionFactory: HomeSectionFactory

    @Inject
    lateinit var bannerSectionFactory: BannerPresenterFactory

    @Inject
    lateinit var eLoadSectionFactory: ProductControllerFactory

    /**
     * Used only when isBillsEnabled is false; categorySectionFactory fills the same fourth slot
     * otherwise.
     */
    @Inject
    lateinit var pelbeTecSectionFactory: CreditsTabFactory

    @Inject
    lateinit var categorySectionFactory: CategoryControllerFactory

    @Inject
    lateinit var comingSoonSectionFactory: ProductSectionFactory

    @Inject
    lateinit var tutorialsSectionFactory: SectionFactory

    @Inject
    override lateinit var miscNavigation: WebNavigator

    /**
     * All its listeners are invalidated in onDestroyView, so none outlives the view.
     */
    private val listenerRegistry = ListenerRegistry(1)

    init {
        // The selected contact's number goes to the e-load flow; when the item or its number is
        // null, an empty string is passed.
        registerContactPicker(
            onContactSelected = { item ->
                requireViewModel().eloadViewModel.navigateToProduct(
                    findNavController(),
                    item?.number.orEmpty(),
                )
            },
            onAppNotFound = {
                val context = context
                if (context != null) {
                    // Runs only while a context exists, so getString has resources to read.
                    val message = getString(R.string.shared_res_no_app_found)
                    // Snackbar anchor is the activity content view, also when the context only wraps the activity
                    val contentView = if (context is Activity) {
                        // Example: a ContextThemeWrapper around the activity is not an Activity,
                        // but its baseContext is, so the second branch finds the content view.
                        // Only one wrapper level is unwrapped; deeper wrapping yields null.
                        context.window.decorView.findViewById<View>(android.R.id.content)
                    } else {
                        val baseContext = (context as? ContextWrapper)?.baseContext
                        if (baseContext is Activity) {
                            baseContext.window.decorView.findViewById<View>(android.R.id.content)
                        } else {
                            null
                        }
                    }
                    // Without an anchor view, no snackbar is shown and the missing-app case stays
                    // silent.
                    if (contentView != null) {
                        AppSnackbar(contentView, SnackbarMessage(message)).show()
                    }
                }
            },
        )
    }

    override fun onFirstCreate(isFirstCreate: Boolean) {
        // This must run before any requireViewModel call, which includes setupSections and
        // onCreate.
        initViewModel(HomeViewModel::class.java)
        // Arguments may be null here; restoreReferrer receives them as they are.
        requireViewModel().restoreReferrer(arguments)
    }

    override fun setupSections() {
        // List order is display order, and each position argument matches the list index:
        // tutorials, for example, is created with DEFAULT_POSITION + 4, which is 4.
        setSections(
            listOf(
                headerSectionFactory.create(requireViewModel().headerViewModel, DEFAULT_POSITION),
                bannerSectionFactory.create(requireViewModel().bannerViewModel, DEFAULT_POSITION + 1),
                eLoadSectionFactory.create(requireViewModel().eloadViewModel, DEFAULT_POSITION + 2),
                if (requireViewModel().isBillsEnabled()) {
                    // Which section fills slot 3 is decided by the same flag the bindings below
                    // test.
                    categorySectionFactory.createController(requireViewModel().categoryViewModel, DEFAULT_POSITION + 3)
                } else {
                    pelbeTecSectionFactory.create(requireViewModel().pelbeTecViewModel, DEFAULT_POSITION + 3)
                },
                tutorialsSectionFactory.createSection(requireViewModel().tutorialsViewModel, DEFAULT_POSITION + 4),
                comingSoonSectionFactory.create(requireViewModel().comingSoonViewModel, DEFAULT_POSITION + 5),
            ),
        )
        val viewModel = requireViewModel()
        val externalData = viewModel.callbacks
        val headerViewModel = viewModel.headerViewModel
        // Each section is bound once now and then rebound on every update of the named streams, so
        // it always reads the current callbacks state.
        headerViewModel.bindExternalData(externalData)
        headerViewModel.observeExternalData(externalData.sessionUpdates()) { headerViewModel.bindExternalData(externalData) }
        headerViewModel.observeExternalData(externalData.walletUpdates()) { headerViewModel.bindExternalData(externalData) }
        // The banner is bound only once and observes no update stream.
        viewModel.bannerViewModel.bindExternalData(externalData)
        val eloadViewModel = viewModel.eloadViewModel
        eloadViewModel.bindExternalData(externalData)
        eloadViewModel.observeExternalData(externalData.sessionUpdates()) { eloadViewModel.bindExternalData(externalData) }
        eloadViewModel.observeExternalData(externalData.configUpdates()) { eloadViewModel.bindExternalData(externalData) }
        // This branch mirrors the slot-3 choice, so only the displayed section gets bound and
        // observed.
        if (viewModel.isBillsEnabled()) {
            val categoryViewModel = viewModel.categoryViewModel
            categoryViewModel.bindExternalData(externalData)
            categoryViewModel.observeExternalData(externalData.sessionUpdates()) { categoryViewModel.bindExternalData(externalData) }
            categoryViewModel.observeExternalData(externalData.configUpdates()) { categoryViewModel.bindExternalData(externalData) }
        } else {
            val pelbeTecViewModel = viewModel.pelbeTecViewModel
            pelbeTecViewModel.bindExternalData(externalData)
            // Unlike the others, pelbeTec reloads on session or config updates instead of
            // rebinding.
            pelbeTecViewModel.observeExternalData(externalData.sessionUpdates()) { pelbeTecViewModel.reload() }
            pelbeTecViewModel.observeExternalData(externalData.configUpdates()) { pelbeTecViewModel.reload() }
        }
        val tutorialsViewModel = viewModel.tutorialsViewModel
        tutorialsViewModel.bindExternalData(externalData)
        tutorialsViewModel.observeExternalData(externalData.sessionUpdates()) { tutorialsViewModel.bindExternalData(externalData) }
        tutorialsViewModel.observeExternalData(externalData.configUpdates()) { tutorialsViewModel.bindExternalData(externalData) }
        val comingSoonViewModel = viewModel.comingSoonViewModel
        comingSoonViewModel.bindExternalData(externalData)
        comingSoonViewModel.observeExternalData(externalData.sessionUpdates()) { comingSoonViewModel.bindExternalData(externalData) }
        comingSoonViewModel.observeExternalData(externalData.configUpdates()) { comingSoonViewModel.bindExternalData(externalData) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or a missing key both give false, which means no forced
        // refresh.
        val shouldRefresh = arguments?.getBoolean("first_init") ?: false
        requireViewModel().refresh(requireContext(), shouldRefresh)
        // Error messages of every section end up in one stream
        val viewModel = requireViewModel()
        // Each section's errorMessage is a source of errorEvents, and every value it emits is
        // copied into that one stream.
        viewModel.errorEvents.addSource(viewModel.bannerViewModel.errorMessage) { viewModel.errorEvents.value = it }
        viewModel.errorEvents.addSource(viewModel.headerViewModel.errorMessage) { viewModel.errorEvents.value = it }
        viewModel.errorEvents.addSource(viewModel.eloadViewModel.errorMessage) { viewModel.errorEvents.value = it }
        if (viewModel.isBillsEnabled()) {
            viewModel.errorEvents.addSource(viewModel.categoryViewModel.errorMessage) { viewModel.errorEvents.value = it }
        } else {
            viewModel.errorEvents.addSource(viewModel.pelbeTecViewModel.errorMessage) { viewModel.errorEvents.value = it }
        }
        viewModel.errorEvents.addSource(viewModel.tutorialsViewModel.errorMessage) { viewModel.errorEvents.value = it }
        // The stream's one observer hands each error to handleError, whose maintenance event (1)
        // opens the maintenance sheet.
        viewModel.errorMessage.observe(this, app.home.fragment.HomeViewModelQueryListener(viewModel, 0))
        // The observers in onCreate use the fragment as lifecycle owner, so they outlive a
        // destroyed view; callbacks that touch views must cope with n being null.
        viewModel.progress.observe(this, app.home.fragment.HomeStatusCallback(this, 0))
        // The coach-mark dialog's result starts the tooltip chain at the balance tooltip.
        parentFragmentManager.setFragmentResultListener("coachmarkVerificationDialogResult", this) { _, _ ->
            showBalanceTooltip()
        }
        // After the KYC dialog returns, data reloads without forcing a refresh.
        parentFragmentManager.setFragmentResultListener("kycGeneralVerificationDialogResult", this) { _, _ ->
            requireViewModel().refresh(requireContext(), false)
        }
        // Every status value, including the first one delivered on start, triggers a refresh
        // without forcing.
        requireViewModel().status.observe(this) {
            requireViewModel().refresh(requireContext(), false)
        }
    }

    override fun onResume() {
        super.onResume()
        val viewModel = requireViewModel()
        val context = requireContext()
        // A null LiveData value counts as logged out.
        val isLoggedIn = viewModel.loggedIn.value == true
        // Example: the stored session says logged out while loggedIn still holds true, so the
        // values differ and a refresh runs; matching values skip it.
        if (viewModel.sessionPref.isLoggedIn() != isLoggedIn) {
            viewModel.refresh(context, false)
        }
    }

    override fun onStart() {
        super.onStart()
        val viewModel = requireViewModel()
        // Runs on every start, so returning to the screen tracks it again.
        viewModel.trackScreenStart()
        viewModel.screenTracker.trackScreen("home page", viewModel.email)
    }

    override fun onDestroyView() {
        // View-bound references are dropped before super so nothing holds the old view tree.
        toolbarViews = null
        listenerRegistry.invalidateAll()
        // Tooltips are dismissed first, then nulled, so their popups close along with the view.
        balanceTooltip?.dismiss()
        transactionTooltip?.dismiss()
        eloadTooltip?.dismiss()
        balanceTooltip = null
        transactionTooltip = null
        eloadTooltip = null
        swipeRefreshView = null
        n = null
        sectionRecyclerView = null
        val viewModel = requireViewModel()
        // Impressions are flushed here, while the view model still exists, once for each section
        // that was wired.
        viewModel.headerViewModel.flushImpressions()
        val bannerViewModel = viewModel.bannerViewModel
        // Example: recorded keys 0 and 2 with two banners give ids for positions 0 and 1, and null
        // for position 2 because getOrNull is out of range. The state must be a BannerState, or
        // the cast throws.
        bannerViewModel.impressionTimes.forEach { position, _ ->
            val banners = (bannerViewModel.state as BannerState).banners
            bannerViewModel.trackImpression(position, banners?.getOrNull(position)?.id)
        }
        viewModel.eloadViewModel.flushImpressions()
        // Flushes the same slot-3 section that setupSections created.
        if (viewModel.isBillsEnabled()) {
            viewModel.categoryViewModel.flushImpressions()
        } else {
            viewModel.pelbeTecViewModel.flushImpressions()
        }
        viewModel.comingSoonViewModel.flushImpressions()
        viewModel.tutorialsViewModel.flushImpressions()
        super.onDestroyView()
    }

    /**
     * The root is built in code, not inflated, and is stored both as swipeRefreshView and as n.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = SwipeRefreshReloadableView(
        requireContext(),
        defaultDispatcher,
        mainDispatcher,
    ).apply {
        // It fills its container in both directions.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }.also {
        swipeRefreshView = it
        n = it
    }

    /** The screen's root view, which the status observer posts its work to (null without a view). */
    @JvmField
    var n: ViewGroup? = null

    /** The coach-mark verification dialog's result starts the onboarding tooltips. */
    fun handleFragmentResult() = showBalanceTooltip()

    /** Reloads the sections (the home tab's badge update), without forcing a refresh. */
    fun reload() {
        // When detached, this does nothing, because requireContext would throw.
        if (context != null) requireViewModel().refresh(requireContext(), false)
    }

    /** The same reload, as the home tab's result callback (CallbackRouter) asks for it. */
    fun refreshContent() = reload()

    /** The main dispatcher, which the view-state rendering runs on. */
    fun getMainContext(): CoroutineContext = mainDispatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The KYC status observer: the verified notice or the verification prompt, and the section order.
        requireViewModel().commonState().statusEvent.observe(viewLifecycleOwner, app.home.fragment.HomeStatusCallback(this, 1))
        // setupContentView runs in the view's lifecycle scope, so it is cancelled if the view goes
        // away before it finishes.
        swipeRefreshView?.showContent(
            viewLifecycleOwner.lifecycleScope,
            { swipeRefreshLayout, contentRecyclerView ->
                swipeRefreshView?.withCoordinatorLayout { coordinatorLayout ->
                    viewLifecycleOwner.lifecycleScope.launch {
                        setupContentView(
                            coordinatorLayout,
                            swipeRefreshLayout,
                            contentRecyclerView,
                        )
                    }
                }
            },
            null,
        )
    }

    override fun onAdapterAttached(recyclerView: RecyclerView) {
        recyclerView.apply {
            // A new LinearLayoutManager is set each time an adapter is attached.
            layoutManager = LinearLayoutManager(this@HomeFragment.context)
            // Items may draw into the padding instead of being clipped there.
            clipToPadding = false
            // With no item animator, section updates apply without change animations.
            itemAnimator = null
            // The fragment's combined adapter is what this recycler shows.
            this.adapter = this@HomeFragment.adapter
        }
    }

    fun showBalanceTooltip() {
        // Does nothing if there is no view or the wallet container is not laid out yet.
        view?.findViewById<RelativeLayout>(
            R.id.home_walletMV_leftRelativeContainer,
        )?.let {
            // Both "next" and dismissing the tooltip continue the chain to step 0, the transaction
            // tooltip.
            TooltipController(
                anchorView = it,
                content = getString(R.string.home_onboarding_tooltips_balance),
                buttonText = getString(R.string.shared_res_next),
                onClick = {
                    requireViewModel().trackOnboardingClick(
                        OnboardingEvent.Action.NEXT,
                        requireViewModel().currentTheme.name,
                    )
                    showOnboardingTooltip(DEFAULT_POSITION)
                },
                onDismiss = { showOnboardingTooltip(DEFAULT_POSITION) },
            ).apply {
                balanceTooltip = this
                show()
                // The time is stamped right after showing, so the next impression measures how
                // long this tooltip was visible.
                requireViewModel().updateLastRefreshTime()
            }
        }
    }

    private fun showOnboardingTooltip(tooltipPosition: Int) {
        val viewModel = requireViewModel()
        // Example: the balance tooltip is stamped at 1000 ms and "next" is tapped at 4500 ms,
        // giving a duration of 3500.
        val timeDiff = System.currentTimeMillis() - viewModel.lastRefreshTime
        // The impression is sent for any step, before the step is checked and even if no anchor is
        // found.
        viewModel.tracker.send(
            MitraphGeneralImpression(
                theme = viewModel.currentTheme.name,
                productCode = viewModel.sessionPref.code,
                referrer = viewModel.userName.orEmpty(),
                element = "onboarding_topup_balance",
                position = tooltipPosition,
                currentAccountCode = viewModel.sessionPref.displayName(),
                duration = timeDiff,
                email = viewModel.email,
                elementValue = "tooltip",
            ),
        )
        // Step 0 shows the transaction tooltip, and step 1 shows the e-load tooltip, which ends
        // the chain; any other step only sends the impression.
        when (tooltipPosition) {
            DEFAULT_POSITION -> view?.findViewById<LinearLayout>(
                R.id.home_walletMV_rightLinearContainer,
            )?.let {
                TooltipController(
                    anchorView = it,
                    content = getString(R.string.home_onboarding_tooltips_transaction),
                    buttonText = getString(R.string.shared_res_next),
                    onClick = {
                        requireViewModel().trackOnboardingClick(
                            OnboardingEvent.Action.NEXT,
                            requireViewModel().currentTheme.name,
                        )
                        showOnboardingTooltip(DEFAULT_POSITION + 1)
                    },
                    onDismiss = { showOnboardingTooltip(DEFAULT_POSITION + 1) },
                ).apply {
                    transactionTooltip = this
                    show()
                    viewModel.updateLastRefreshTime()
                }
            }
            DEFAULT_POSITION + 1 -> view?.findViewById<LinearLayout>(
                R.id.home_gridSectionMV_eload,
            )?.let {
                TooltipController(
                    anchorView = it,
                    content = getString(R.string.home_onboarding_tooltips_eload),
                    buttonText = getString(R.string.shared_res_okay),
                    onClick = { eloadTooltip?.dismiss() },
                    onDismiss = { },
                ).apply {
                    eloadTooltip = this
                    show()
                    viewModel.updateLastRefreshTime()
                }
            }
        }
    }

    companion object {
        /**
         * The base for both the section positions and the first tooltip step.
         */
        const val DEFAULT_POSITION = 0

        /** The state code the error-message observer reads (a class-init value, 0). */
        @JvmField
        var stateCode = 0

        /** Moves the onboarding tooltips to the given step (the tooltips' "next" buttons). */
        @JvmStatic
        fun selectTab(fragment: HomeFragment, step: Int) = fragment.showOnboardingTooltip(step)
    }
}

// The sections the home screen shows, in order (BaseFragmentWithSection.sections).
private fun BaseFragmentWithSection<*>.setSections(list: List<SectionFragmentFactory<*, *>>) {
    // Must run inside setupSections, before the sections are read to build the adapter.
    sections = list
}

// A section reads the screen's data source (BaseSection.setExternalDataSource).
private fun <D : EventBridge> BaseSection<*, D>.bindExternalData(data: D) = setExternalDataSource(data)

// Runs onChange for every value of source while the section observes it.
private fun <T> BaseSection<*, *>.observeExternalData(source: LiveData<T>, onChange: (T) -> Unit) =
    observe(source, object : EventBridge {
        // The cast is unchecked, so a value of the wrong type only fails once onChange uses it as
        // T.
        @Suppress("UNCHECKED_CAST")
        override fun onEvent(value: Any?) = onChange(value as T)
    })
