/*
 * Shows an e-load transaction's details as a vertical list of sections inside a swipe-refresh view
 * wrapped by a nav bar. onFirstCreate fills the view model from the "orderId" and "isFromCheckout"
 * arguments, merges event sources into messageEvents and errorEvents, and starts loading unless
 * the last transaction's status is "success". setupSections builds six section binders, each from
 * one view-model collaborator, and binds every collaborator to the shared bindings. onViewCreated
 * attaches the recycler view and observers for the view's lifetime, and onDestroyView releases
 * those view references.
 */
package com.rensavan.smartsari.feature.eload.presentation.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feature.callbacks.CallbackDispatcher
import com.rensavan.smartsari.R
import app.contactsupport.ContactSupportFactory
import dagger.hilt.android.AndroidEntryPoint
import app.detailinfo.DetailInfoSectionFactory
import app.dispatch.CallbackRouter
import app.dispatch.MultiListener
import eloaddetail.DetailEventObserver
import app.eload.detail.SetupNavBarCoroutine
import navbar.NavBarHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import navbar.NavBarHolder as BindingCache
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.ui.builders.BinderFactory
import app.transaction.receipt.ReceiptFragmentDelegateFactory
import referrer.ReferrerTracker
import app.dialog4.SelectionViewModel
import app.transaction.status.FragmentBinderFactory
import app.swiperefresh.SwipeRefreshReloadableView
import app.totalprice.BindingFactory
import viewmodelstate.ViewModelStateRestorer
import kotlin.coroutines.CoroutineContext
import app.dispatch.DefaultDispatcher
import app.dispatch.MainDispatcher

@AndroidEntryPoint
class EloadTransactionDetailFragment : Hilt_EloadTransactionDetailFragment<ELoadTransactionDetailViewModel>(0), NavBarHost<NavBarView> {
    companion object {
        /**
         * Fallback order id, read as 0L, when the fragment has no arguments.
         */
        const val UNSET_VALUE = 0
    }

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; it is cleared in
     * onStop.
     */
    private val sharedViewModel: SelectionViewModel by activityViewModels()
    /**
     * Set in setupRecyclerView and nulled in onDestroyView so no destroyed view is kept.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Created in onCreateView and nulled in onDestroyView.
     */
    @JvmField var contentView: SwipeRefreshReloadableView? = null
    @Inject
    lateinit var statusInfoSectionFactory: FragmentBinderFactory
    @Inject
    lateinit var receiptEntryPointSectionFactory: ReceiptFragmentDelegateFactory
    @Inject
    lateinit var productNameSectionFactory: BinderFactory
    @Inject
    lateinit var detailInfoSectionFactory: DetailInfoSectionFactory
    @Inject
    lateinit var totalPriceSectionFactory: BindingFactory
    @Inject
    lateinit var contactSupportSectionFactory: ContactSupportFactory

    /**
     * Both dispatchers go to SwipeRefreshReloadableView; the default one also runs nav-bar setup.
     */
    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineContext

    @Inject
    @DefaultDispatcher
    lateinit var defaultDispatcher: CoroutineContext

    /**
     * Built from the NavBarView constructor reference and destroyed in onDestroyView.
     */
    val bindingCache = BindingCache(::NavBarView)
    @get:JvmName("settingsValue") val settings: NavBarHolder<NavBarView>
        get() = bindingCache
    val refreshEnabled: Boolean = true
    /**
     * Reports the content container's view id through getVersion.
     */
    @get:JvmName("versionValue") val version: Int
        get() = R.id.contentContainer

    // The nav-bar host's and the section base's accessors (Java interface and abstract members).
    override fun getSettings(): NavBarHolder<NavBarView> = settings
    override fun getVersion(): Int = version
    override fun getRecyclerView(): RecyclerView? = recyclerView
    /**
     * Nothing extra is needed when the adapter attaches.
     */
    override fun onAdapterAttached(recyclerView: RecyclerView) {}

    /**
     * Enabled from creation; hasLoaded decides whether back leaves through the router or pops the
     * stack.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            with(requireViewModel<ELoadTransactionDetailViewModel>()) {
                val controller = findNavController()
                with(controller) {
                    // Opened from checkout: leave through the router instead of popping back
                    if (hasLoaded) {
                        router.navigateToWebPageWithDefaults(controller)
                    } else {
                        // Not opened from checkout: plain back-stack pop.
                        popBackStack()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as owner lets the dispatcher run the callback only while the
        // fragment is started and removes it on destroy.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressCallback)
        // Observed with the fragment, not its view, so this observer survives view recreation.
        sharedViewModel.item.observe(this, DetailEventObserver(this, 0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = SwipeRefreshReloadableView(requireContext(), defaultDispatcher, mainDispatcher).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        contentView = view
        // Returns whatever inflateNavBar builds around the full-size content view.
        return inflateNavBar(view, inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        // Nav-bar setup runs off the main thread and is cancelled when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            SetupNavBarCoroutine(this@EloadTransactionDetailFragment, context)()
        }

        // Swipe-to-refresh is disabled on the layout before the recycler view is configured.
        contentView?.showContent(viewLifecycleOwner.lifecycleScope, { layout, recyclerView ->
            layout.isEnabled = false
            setupRecyclerView(recyclerView)
        }, null)

        // Bound to viewLifecycleOwner, so these observers drop on onDestroyView and are added
        // again for the next view.
        requireViewModel<ELoadTransactionDetailViewModel>().stateLiveData.observe(viewLifecycleOwner, CallbackDispatcher(this, 9))

        requireViewModel<ELoadTransactionDetailViewModel>().analytics.loadingState.observe(viewLifecycleOwner, MultiListener(this, 18))

        requireViewModel<ELoadTransactionDetailViewModel>().messageEvents.observe(viewLifecycleOwner, CallbackRouter(this, 20))

        requireViewModel<ELoadTransactionDetailViewModel>().errorEvents.observe(viewLifecycleOwner, DetailEventObserver(this, 1))
    }

    fun setupRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // No item animator and clipToPadding off let items redraw without change animations and
        // scroll into the padding.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.clipToPadding = false
        recyclerView.itemAnimator = null
    }

    override fun setupSections() {
        with(requireViewModel<ELoadTransactionDetailViewModel>()) {
            // Each factory receives exactly one view-model collaborator; the list's order is the
            // order the sections are given.
            sections = listOf(
                    statusInfoSectionFactory.createBinder(analytics),
                    productNameSectionFactory.createBinder(productRepository),
                    receiptEntryPointSectionFactory.create(paymentRepository),
                    detailInfoSectionFactory.createSection(eloadRepository),
                    totalPriceSectionFactory.create(configRepository),
                    contactSupportSectionFactory.create(dataSource)
            )
            // All six collaborators share the same bindings object, whose orderId onFirstCreate
            // sets.
            analytics.bind(bindings)
            productRepository.bind(bindings)
            paymentRepository.bind(bindings)
            eloadRepository.bind(bindings)
            configRepository.bind(bindings)
            dataSource.bind(bindings)
        }
    }

    override fun onFirstCreate(isFirstCreate: Boolean) {
        // The view model must exist before any requireViewModel call below.
        initViewModel(ELoadTransactionDetailViewModel::class.java)
        with(requireViewModel<ELoadTransactionDetailViewModel>()) {
            val arguments = arguments
            // Without arguments, timestamp becomes 0 and hasLoaded false, so back press would pop
            // the stack.
            timestamp = arguments?.getLong("orderId") ?: UNSET_VALUE.toLong()
            hasLoaded = arguments?.getBoolean("isFromCheckout") ?: false
            with(bindings) {
                orderId = timestamp
            }
            // messageEvents merges two sources, errorEvents one; each is handled by a dispatcher
            // bound to this view model.
            messageEvents.addSource(eloadRepository.data, CallbackDispatcher(this, 8))
            messageEvents.addSource(analytics.statusMessage, MultiListener(this, 17))
            errorEvents.addSource(analytics.failureState, CallbackRouter(this, 19))
            // Runs after the argument values are copied in.
            ViewModelStateRestorer.restoreState(this, arguments)
            lastTransaction.let {
                // A null lastTransaction gives a null status, which is not "success", so loading
                // starts too.
                if(it?.status != "success") {
                    analytics.setLoading(true)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The nav-bar holder is destroyed before the view references are dropped.
        settings.destroy()
        contentView = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun onStop() {
        // Every stop clears the shared selection and saves the referrer from this view model.
        sharedViewModel.clear()
        ReferrerTracker.saveReferrer(requireViewModel<ELoadTransactionDetailViewModel>())
        super.onStop()
    }
}
