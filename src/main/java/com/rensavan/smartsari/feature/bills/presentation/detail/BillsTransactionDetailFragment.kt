/*
 * Shows one bills transaction as a list of sections in a RecyclerView, inside a swipe-refresh
 * container that is wrapped in a nav bar. On first creation it copies the order id and checkout
 * flag from the arguments into the view model and merges section errors into one event stream.
 * setupSections builds six section binders from view-model sources and gives every source the same
 * listener. Once the view exists, the nav bar is set up off the main thread, the list is attached
 * when the content layout is shown, and view-model state, failures, loading and events are
 * observed until the view is destroyed.
 */
package com.rensavan.smartsari.feature.bills.presentation.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contactsupport.ContactSupportFactory
import android.content.Context
import bills.detail.BillsDetailObserver
import bills.detail.BillsSetupNavBarContinuation
import app.detailinfo.DetailInfoSectionFactory
import app.dialog4.SelectionViewModel
import app.dispatch.DefaultDispatcher
import app.dispatch.MainDispatcher
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.navigation.actions.UrlNavigator
import app.provider.navController
import app.totalprice.BindingFactory
import app.transaction.receipt.ReceiptFragmentDelegateFactory
import app.transaction.status.FragmentBinderFactory
import app.tracking.route.ScreenReferrerHost
import app.ui.builders.BinderFactory
import app.swiperefresh.SwipeRefreshReloadableView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navbar.NavBarHolder
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import com.rensavan.smartsari.R

/**
 * The view is built in code in onCreateView rather than inflated from a layout.
 */
@AndroidEntryPoint
class BillsTransactionDetailFragment : Hilt_BillsTransactionDetailFragment<BillsTransactionDetailViewModel>(0), NavBarHost<NavBarView> {

    /**
     * Each factory is used once in setupSections to build one section.
     */
    @Inject lateinit var statusInfoSectionFactory: FragmentBinderFactory
    @Inject lateinit var receiptEntryPointSectionFactory: ReceiptFragmentDelegateFactory
    @Inject lateinit var productNameSectionFactory: BinderFactory
    @Inject lateinit var detailInfoSectionFactory: DetailInfoSectionFactory
    @Inject lateinit var totalPriceSectionFactory: BindingFactory
    @Inject lateinit var contactSupportSectionFactory: ContactSupportFactory
    /**
     * Both dispatchers go to SwipeRefreshReloadableView; defaultDispatcher also runs setupNavBar.
     */
    @Inject @MainDispatcher lateinit var mainDispatcher: CoroutineContext
    @Inject @DefaultDispatcher lateinit var defaultDispatcher: CoroutineContext

    /**
     * Set only in onAdapterAttached and cleared in onDestroyView, so it is null before the content
     * is shown and after the view is gone.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Set in onCreateView and nulled in onDestroyView.
     */
    @JvmField var contentLayout: SwipeRefreshReloadableView? = null

    /**
     * Created once per fragment instance, returned by getSettings and destroyed with the view.
     */
    val bindingHolder: NavBarHolder<NavBarView> = NavBarContainer(::NavBarView)

    private val swipeRefreshEnabled = true

    private val sharedViewModel: SelectionViewModel by activityViewModels()

    /**
     * Missing arguments or keys fall back to the Bundle defaults, so orderId becomes 0 and
     * isFromCheckout false.
     */
    override fun onFirstCreate(isFirstCreate: Boolean) {
        initViewModel(BillsTransactionDetailViewModel::class.java)
        val billsTransactionDetailViewModel = requireViewModel()

        billsTransactionDetailViewModel.orderId = arguments?.getLong("orderId") ?: 0
        billsTransactionDetailViewModel.isFromCheckout = arguments?.getBoolean("isFromCheckout") ?: false
        billsTransactionDetailViewModel.sectionListener.orderSame = billsTransactionDetailViewModel.orderId
        // Errors from firstDateTime and configProvider are copied into errorEvents, which
        // onViewCreated shows as a snackbar.
        billsTransactionDetailViewModel.errorEvents.addSource(billsTransactionDetailViewModel.firstDateTime.errorEvent) {
            billsTransactionDetailViewModel.errorEvents.value = it
        }
        billsTransactionDetailViewModel.errorEvents.addSource(billsTransactionDetailViewModel.configProvider.errorEvent) {
            billsTransactionDetailViewModel.errorEvents.value = it
        }
        billsTransactionDetailViewModel.messageEvents.addSource(billsTransactionDetailViewModel.configProvider.messageEvent) {
            billsTransactionDetailViewModel.errorEvents.value = it
        }
        ScreenReferrerHost.restore(billsTransactionDetailViewModel, arguments)
        // Load the status section unless the transaction is already known to have succeeded
        if (billsTransactionDetailViewModel.transaction?.status != "success") {
            billsTransactionDetailViewModel.configProvider.setLoading(true)
        }
    }

    /**
     * Registered in onCreate with the fragment as lifecycle owner, so it intercepts back presses
     * only while the fragment is started.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val billsTransactionDetailViewModel = requireViewModel()
            val navController = navController()

            // When opened from checkout, back goes through navigateToWebPage instead of popping
            // the back stack.
            if (billsTransactionDetailViewModel.isFromCheckout)
                billsTransactionDetailViewModel.errorMapper.navigateToWebPage(navController, null, null)
            else
                navController.navigateUp()
        }
    }

    /**
     * with() makes the section sources resolve against the view model. The same six sources used
     * for the sections each receive sectionListener afterwards.
     */
    final override fun setupSections() = with(requireViewModel()) {
        sections = listOf(
            statusInfoSectionFactory.createBinder(configProvider),
            productNameSectionFactory.createBinder(notificationStatus),
            receiptEntryPointSectionFactory.create(pinRecognizeUrl),
            detailInfoSectionFactory.createSection(firstDateTime),
            totalPriceSectionFactory.create(billsCategoryId),
            contactSupportSectionFactory.create(supportItems)
        )
        configProvider.setListener(sectionListener)
        notificationStatus.setListener(sectionListener)
        pinRecognizeUrl.setListener(sectionListener)
        firstDateTime.setListener(sectionListener)
        billsCategoryId.setListener(sectionListener)
        supportItems.setListener(sectionListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)

        // On each new shared item, every isSuccess observer owned by this fragment is removed
        // before one new observer is added. Without that, each emission would add another observer
        // and tracking would be sent once per emission. Tracking fires only when isSuccess is
        // true; false and null are skipped.
        sharedViewModel.item.observe(this) { transactionStatus ->
            val billsTransactionDetailViewModel = requireViewModel()
            billsTransactionDetailViewModel.isSuccess.removeObservers(this)
            billsTransactionDetailViewModel.isSuccess.observe(this) { trackingCount ->
                if (trackingCount == true) billsTransactionDetailViewModel.sendTracking(requireContext(), transactionStatus)
            }
        }
    }

    /**
     * The layout fills its parent and is stored in contentLayout before inflateNavBar wraps it;
     * the wrapped view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        run {
            val binding = SwipeRefreshReloadableView(requireContext(), defaultDispatcher, mainDispatcher).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }.also {
                contentLayout = it
            }
            inflateNavBar(binding, inflater, container, false)
        }

    /**
     * Null until onAdapterAttached has run for the current view.
     */
    override fun getRecyclerView() = recyclerView

    /**
     * View references are dropped before super so none outlives the view.
     */
    override fun onDestroyView() {
        bindingHolder.destroy()
        contentLayout = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun shouldSetAdapter(): Boolean = swipeRefreshEnabled

    override fun getVersion(): Int = R.id.contentContainer

    /**
     * LinearLayoutManager lays items out vertically by default. clipToPadding off lets items draw
     * into the padding, and a null itemAnimator turns off change animations.
     */
    override fun onAdapterAttached(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.clipToPadding = false
        recyclerView.itemAnimator = null
    }

    /**
     * The shared selection is cleared and the view model told the screen stopped, both before
     * super.
     */
    override fun onStop() {
        sharedViewModel.clear()
        requireViewModel().onScreenStop()
        super.onStop()
    }

    override fun getSettings() = bindingHolder

    /**
     * The context is read on the main thread before the coroutine starts. The view lifecycle scope
     * cancels setupNavBar if the view is destroyed first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            setupNavBar(context)
        }

        // The swipe gesture is disabled once content shows, and the recycler view is attached
        // then.
        contentLayout?.showContent(viewLifecycleOwner.lifecycleScope, { swipeLayout, recyclerView ->
            swipeLayout.isEnabled = false
            onAdapterAttached(recyclerView)
        }, null)

        // Each state event gets a fresh BillsDetailObserver.
        requireViewModel().stateLiveData.observe(viewLifecycleOwner) { state ->
            BillsDetailObserver(this, 0).onEvent(state)
        }
        // Any failure of the status section triggers its refresh through onError.
        requireViewModel().configProvider.failure.observe(viewLifecycleOwner, ::onError)
        // Each start of the status section's session (setLoading, refresh) loads the order.
        requireViewModel().configProvider.loadingState.observe(viewLifecycleOwner, app.feature.callbacks.CallbackDispatcher(this, 5))
        requireViewModel().errorEvents.observe(viewLifecycleOwner, ::showErrorSnackbar)
        requireViewModel().messageEvents.observe(viewLifecycleOwner, ::showMessageSnackbar)
    }

    /** Title and back icon of the nav bar. */
    suspend fun setupNavBar(context: Context) = BillsSetupNavBarContinuation(this, context).run()

    /** The nav bar's back icon: the same as the system back press. */
    fun handleBackClick(view: View) = backPressedCallback.handleOnBackPressed()

    /** The status section's actions: its refresh reloads the order. */
    private fun onError(action: Int) = requireViewModel().configProvider.refresh(true)

    /**
     * The pair's first value is the snackbar tone and its second the text.
     */
    private fun showErrorSnackbar(message: kotlin.Pair<snackbar.SnackbarMessage.Tone, String>) = showSnackbar(message.first, message.second)

    /** A message given as a string resource id. */
    private fun showMessageSnackbar(messageId: Int) = showSnackbar(snackbar.SnackbarMessage.Tone.SUCCESS, getString(messageId))

    companion object {
        /** The flag the screen's observers read (no flag set). */
        const val defaultFlag = 0
    }
}
