/*
 * Shows one order's transaction detail as a list of sections inside a swipe-refresh layout wrapped
 * in a nav bar. onFirstCreate copies the orderId and isFromCheckout arguments into the view model,
 * routes repository events into its error and message streams, and requests a load unless a cached
 * transaction has status "success". onViewCreated sets up the nav bar on the default dispatcher,
 * attaches the recycler view once content is shown, and observes state, payment time, errors and
 * messages for the view's lifetime. setupSections builds seven section binders, each from one
 * repository, and gives every one of those repositories the view model's single dataSource. Back
 * presses open a web page when the screen came from checkout and otherwise navigate up.
 */
package com.rensavan.smartsari.feature.game_credit.presentation.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensavan.smartsari.R
import contactsupport.ContactSupportSectionFactory
import dagger.hilt.android.AndroidEntryPoint
import app.detailinfo.DetailInfoSectionFactory
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import app.navbar.NavBarContainer
import app.dralabex.detail.DralaBexDetailFetchData
import app.dralabex.detail.DralaBexDetailObserver
import app.dralabex.detail.DralaBexSetupNavBarContinuation
import androidx.lifecycle.viewModelScope
import navbar.NavBarHolder
import snackbar.SnackbarMessage
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.navigation.actions.UrlNavigator
import productname.ProductNameSectionFactory
import receipt.ReceiptEntryPointSectionFactory
import app.dialog4.SelectionViewModel
import statusinfo.StatusInfoSectionFactory
import app.swiperefresh.SwipeRefreshReloadableView
import totalprice.TotalPriceSectionFactory
import transactioncode.TransactionCodeSectionFactory
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class DralaBexTransactionDetailFragment :
    Hilt_DralaBexTransactionDetailFragment<DralaBexTransactionDetailViewModel>(0),
    NavBarHost<NavBarView> {

    /**
     * Returned by getSettings and destroyed in onDestroyView before the view state is released.
     */
    val bindingHolder = NavBarContainer(::NavBarView)
    val shouldSetAdapter: Boolean = true
    /**
     * Activity-scoped, so it is shared with other screens; its item is observed in onCreate and
     * cleared in onStop.
     */
    private val parentViewModel by activityViewModels<SelectionViewModel>()

    @Inject
    lateinit var transactionCodeSectionFactory: TransactionCodeSectionFactory

    @Inject
    lateinit var statusInfoSectionFactory: StatusInfoSectionFactory

    @Inject
    lateinit var productNameSectionFactory: ProductNameSectionFactory

    @Inject
    lateinit var receiptEntryPointSectionFactory: ReceiptEntryPointSectionFactory

    @Inject
    lateinit var detailInfoSectionFactory: DetailInfoSectionFactory

    @Inject
    lateinit var totalPriceSectionFactory: TotalPriceSectionFactory

    @Inject
    lateinit var contactSupportSectionFactory: ContactSupportSectionFactory

    /**
     * Both dispatchers go to SwipeRefreshReloadableView; the default one also runs the nav bar
     * setup in onViewCreated.
     */
    @Inject
    @field:Named("main")
    lateinit var mainDispatcher: CoroutineContext

    @Inject
    @field:Named("default")
    lateinit var defaultDispatcher: CoroutineContext

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    @JvmField var detailLayout: SwipeRefreshReloadableView? = null
    /**
     * Set only from the showContent callback and read through getRecyclerView, which returns null
     * before content is shown or after the view is gone.
     */
    @get:JvmName("recyclerViewValue") var recyclerView: RecyclerView? = null

    override fun onFirstCreate(isFirstCreate: Boolean) {
        initViewModel(DralaBexTransactionDetailViewModel::class.java)

        val viewModel = requireViewModel()
        val arguments = arguments
        // A missing bundle or key falls back to 0L and false, e.g. no arguments gives lastUpdated
        // 0 and ready false.
        viewModel.lastUpdated = arguments?.getLong("orderId") ?: 0L
        viewModel.ready = arguments?.getBoolean("isFromCheckout") ?: false
        // setupSections later hands this same dataSource to all seven repositories, so they all
        // see this order id.
        viewModel.dataSource.orderId = viewModel.lastUpdated
        // Three repository events feed errorEvents and one feeds messageEvents, each through the
        // named view model handler.
        viewModel.errorEvents.addSource(viewModel.priceRepository.needAuthenticationEvent, viewModel::onPriceFetchNeedAuthentication)
        viewModel.errorEvents.addSource(viewModel.userRepository.needAuthenticationEvent, viewModel::onUserFetchNeedAuthentication)
        viewModel.errorEvents.addSource(viewModel.orderRepository.enablePaymentEvent, viewModel::onEnablePayment)
        viewModel.messageEvents.addSource(viewModel.orderRepository.snackbarEvent, viewModel::onSnackbarEvent)
        viewModel.restore(arguments)
        // Load the order unless a successful transaction is already cached
        val transactionCache = viewModel.transactionCache
        // A null cache or any other status, such as "pending", triggers setLoading(true); only
        // "success" skips it.
        if (transactionCache == null || transactionCache.status != "success") {
            viewModel.orderRepository.setLoading(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this ties the callback to the fragment's lifecycle; it is enabled from
        // construction.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
        // Null items are ignored; a non-null item goes to a new DralaBexDetailObserver built with
        // 1.
        parentViewModel.item.observe(this, Observer {
            if (it != null) {
                DralaBexDetailObserver(this, 1).onEvent(it)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Built in code rather than inflated, filling its parent, then wrapped by inflateNavBar.
        val layout = SwipeRefreshReloadableView(requireContext(), defaultDispatcher, mainDispatcher)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        detailLayout = layout
        return inflateNavBar(layout, inflater, container, false)
    }

    override fun onDestroyView() {
        bindingHolder.destroy()
        detailLayout = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun onStop() {
        // The shared selection is cleared whenever the screen stops, so a later start does not
        // replay an old item.
        parentViewModel.clear()
        requireViewModel().saveReferrer()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            DralaBexSetupNavBarContinuation(this@DralaBexTransactionDetailFragment).run()
        }

        detailLayout?.showContent(viewLifecycleOwner.lifecycleScope, { layout, recyclerView ->
            layout.isEnabled = false
            this@DralaBexTransactionDetailFragment.recyclerView = recyclerView
            onAdapterAttached(recyclerView)
        }, null)

        // Bound to viewLifecycleOwner so these observers stop with the view, not the fragment.
        requireViewModel().stateLiveData.observe(viewLifecycleOwner, ::onStateChange)
        requireViewModel().orderRepository.paymentTime.observe(viewLifecycleOwner, ::onPaymentTimeChange)
        requireViewModel().errorEvents.observe(viewLifecycleOwner, ::onErrorEvent)
        requireViewModel().messageEvents.observe(viewLifecycleOwner, ::onMessageEvent)
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val findNavController = findNavController()
            val viewModel = requireViewModel() as DralaBexTransactionDetailViewModel
            // ready holds the isFromCheckout argument read in onFirstCreate.
            if (viewModel.ready) {
                viewModel.transactionRepository.navigateToWebPage(findNavController, null, null)
            } else {
                findNavController.navigateUp()
            }
        }
    }

    override fun onAdapterAttached(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // With clipToPadding false, items can draw into the recycler's padding; a null
        // itemAnimator turns off change animations.
        recyclerView.clipToPadding = false
        recyclerView.itemAnimator = null
    }

    val contentContainerId: Int
        get() = R.id.contentContainer

    override fun setupSections() {
        this.sections = listOf(
            transactionCodeSectionFactory.createBinder(requireViewModel().priceRepository),
            statusInfoSectionFactory.createBinder(requireViewModel().orderRepository),
            productNameSectionFactory.createBinder(requireViewModel().cartRepository),
            receiptEntryPointSectionFactory.create(requireViewModel().paymentRepository),
            detailInfoSectionFactory.createSection(requireViewModel().userRepository),
            totalPriceSectionFactory.create(requireViewModel().configRepository),
            contactSupportSectionFactory.create(requireViewModel().productRepository),
        )

        // Runs after the binders are created, pointing every repository used above at one shared
        // dataSource.
        with (requireViewModel()) {
            val dataSource = dataSource
            priceRepository.dataSource = dataSource
            orderRepository.dataSource = dataSource
            cartRepository.dataSource = dataSource
            paymentRepository.dataSource = dataSource
            userRepository.dataSource = dataSource
            configRepository.dataSource = dataSource
            productRepository.dataSource = dataSource
        }
    }

    // The nav-bar host's and the section base's accessors (Java interface and abstract members).
    override fun getSettings(): NavBarHolder<NavBarView> = bindingHolder
    /**
     * Returns the content container id.
     */
    override fun getVersion(): Int = contentContainerId
    override fun getRecyclerView(): RecyclerView? = recyclerView
    override fun shouldSetAdapter(): Boolean = shouldSetAdapter

    /** The nav bar's back icon: the same as the system back press. */
    fun handleBackClick(view: View) = backPressedCallback.handleOnBackPressed()

    /** Nav bar, then the error page or the sections. */
    private fun onStateChange(state: DralaBexTransactionDetailViewModel.ViewState) =
        DralaBexDetailObserver(this, 0).onEvent(state)

    /** The status section (re)started its session: the order is loaded again. */
    private fun onPaymentTimeChange(loading: Boolean) {
        // Returns early when the fragment is detached, since the fetch needs a context.
        val context = context ?: return
        val viewModel = requireViewModel()
        viewModel.loadingLiveData.value = loading
        // Keeps the current transactionItem while only the loading flag changes.
        viewModel.setState(DralaBexTransactionDetailViewModel.ViewState(loading, false, viewModel.state.transactionItem))
        // Launched in viewModelScope, so the fetch is not tied to the view's lifetime.
        viewModel.viewModelScope.launch { DralaBexDetailFetchData(viewModel, context).fetchData() }
    }

    /**
     * The pair's first value is the tone and its second the text shown.
     */
    private fun onErrorEvent(message: Pair<SnackbarMessage.Tone, String>) = showSnackbar(message.first, message.second)

    /** A section's action; the status section's refresh reloads the order. */
    private fun onMessageEvent(action: Int) = requireViewModel().orderRepository.setLoading(true)

    companion object {
        /** The index the screen's observers read (the first). */
        const val defaultIndex = 0
    }
}
