/*
 * Shows one withdrawal's details as a list of four sections inside a swipe-refresh container under
 * a nav bar. initialize creates the view model, reads the arguments, forwards header-info errors
 * and starts the fetch. setupSections builds the sections from the view model's models and gives
 * each the current screen data. onCreateView builds the container, onViewCreated binds the nav bar
 * and attaches the list, and onDestroyView releases the adapter, container and nav bar. Back
 * presses go through a callback that chooses where to go from hasPendingRequest.
 */
package com.rensavan.smartsari.feature.wallet.presentation.withdrawal_detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensavan.smartsari.R
import app.contactsupport.ContactSupportFactory as WithdrawalDetailContactSupportFactory
import dagger.hilt.android.AndroidEntryPoint
import app.detailinfo.DetailInfoSectionFactory as WithdrawalDetailInfoFactory
import list.item.ShimmerAdapterFactory as WithdrawalDetailHeaderInfoFactory
import app.wallet.ui.WalletSectionBinderFactory as WithdrawalDetailHeaderStatusFactory
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import app.navbar.NavBarContainer
import holder.NavBarViewHost as NavBarHost
import app.navbar.NavBarView as WithdrawalDetailNavBarView
import app.wallet.withdrawaldetail.WithdrawalDetailBinder as WithdrawalDetailNavBarBinder
import navbar.NavBarHolder
import app.swiperefresh.SwipeRefreshReloadableView

@AndroidEntryPoint
class WithdrawalDetailFragment : SectionedAdapterFragment<WithdrawalDetailViewModel>(0),
    NavBarHost {
    companion object {
        const val DEFAULT_INT = 0

        /** The marker the merged wallet dispatcher reads (TaggedMultiDispatcher). */
        const val stableFlag = DEFAULT_INT
    }

    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineContext

    @Inject
    @DefaultDispatcher
    lateinit var defaultDispatcher: CoroutineContext

    @Inject
    lateinit var headerStatusSectionFactory: WithdrawalDetailHeaderStatusFactory

    @Inject
    lateinit var headerInfoSectionFactory: WithdrawalDetailHeaderInfoFactory

    @Inject
    lateinit var detailInfoSectionFactory: WithdrawalDetailInfoFactory

    @Inject
    lateinit var contactSupportSectionFactory: WithdrawalDetailContactSupportFactory

    private val binderHolder: NavBarHolder<WithdrawalDetailNavBarView> =
        NavBarContainer(::WithdrawalDetailNavBarView)

    private var contentView: SwipeRefreshReloadableView? = null

    /** contentView for Java readers (the merged wallet dispatcher), kept in step with the view's lifecycle. */
    @JvmField var pageState: SwipeRefreshReloadableView? = null

    init {
        // observeForever needs no lifecycle owner, so it can be registered here before the
        // fragment is attached. It runs on every change of the view lifecycle owner and copies
        // whatever contentView holds at that moment.
        viewLifecycleOwnerLiveData.observeForever { pageState = contentView }
    }

    /**
     * The callback is enabled from the start. onCreate registers it with this fragment as owner,
     * so it only intercepts back presses while the fragment is started.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.run {
                val navController: NavController = findNavController()
                // When hasPendingRequest is set, back opens the list on tab 1, filtered by
                // defaultWithdrawalItem. Otherwise it simply pops this screen.
                if (hasPendingRequest) {
                    with(listNavigator) {
                        navController.navigateToListWithDefaultFilter(
                            defaultFilterName = defaultWithdrawalItem.getFilterName(),
                            defaultFilterValue = defaultWithdrawalItem.getFilterValue(),
                            tabPosition = 1
                        )
                    }
                } else {
                    navController.navigateUp()
                }
            }
        }
    }

    override fun setupSections() {
        sections = listOf(
            headerStatusSectionFactory.createSection(viewModel.headerStatusModel),
            headerInfoSectionFactory.createSection(viewModel.headerInfoModel),
            detailInfoSectionFactory.createSection(viewModel.detailInfoModel),
            contactSupportSectionFactory.createSection(viewModel.contactSupportModel)
        )

        // The sections are built first. Then all four models get the same screen data, so the
        // sections start from one shared snapshot.
        val currentScreen = viewModel.currentScreenData
        viewModel.headerStatusModel.setScreenData(currentScreen)
        viewModel.headerInfoModel.setScreenData(currentScreen)
        viewModel.detailInfoModel.setScreenData(currentScreen)
        viewModel.contactSupportModel.setScreenData(currentScreen)
    }

    override fun initialize(isRestored: Boolean) {
        createViewModel(WithdrawalDetailViewModel::class.java)
        viewModel.run {
            val context: Context = requireContext()
            readReferrer(arguments)

            // Errors from the header-info model are merged into the view model's errorEvents,
            // which onViewCreated observes and hands to handleThrowableError.
            errorEvents.addSource(headerInfoModel.errorEvents) { errorEvents.value = it }

            // The "withdrawalId" argument is stored in walletId. With no arguments, walletId
            // becomes 0L and hasPendingRequest becomes false.
            walletId = arguments?.getLong("withdrawalId") ?: 0L
            hasPendingRequest = arguments?.getBoolean("isFromWithdrawal") ?: false

            // The fetch runs last, after the id and flag are set.
            fetchBalanceHistory(appContext = context)
        }
    }

    override fun getContainerId(): Int = R.id.contentContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container gets both injected dispatchers and fills its parent.
        val view =
            SwipeRefreshReloadableView(requireContext(), defaultDispatcher, mainDispatcher).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        // The reference is kept so onViewCreated can call showContent on it. onDestroyView clears
        // it.
        contentView = view
        return inflateNavBar(view, inflater, container, false)
    }

    override fun onDestroyView() {
        // References to the adapter and view are dropped before super, so this fragment does not
        // hold them past the view's life.
        adapter = null
        contentView = null
        getNavBarHolder().destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binderHolder creates the nav bar view on first use, and it is bound with this fragment.
        binderHolder.getOrCreate(view.context).bind(WithdrawalDetailNavBarBinder(this))

        contentView?.showContent(
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
            onAttachView = { refreshLayout, recyclerView ->
                refreshLayout.isEnabled = false
                setupRecyclerView(recyclerView)
            },
            onDetachView = null
        )

        // Each state is ignored here. Only errorEvents drives the UI.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                else -> { /* NO-OP */
                }
            }
        }

        viewModel.errorEvents.observe(viewLifecycleOwner) { throwable ->
            handleThrowableError(throwable)
        }
    }

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        with(recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified this picks the fragment's adapter, since a bare adapter inside
            // with(recyclerView) means the RecyclerView's own property.
            adapter = this@WithdrawalDetailFragment.adapter
        }
    }

    /**
     * Returns null. The list is reached only through the recycler view that the container passes
     * to setupRecyclerView.
     */
    override fun getRecyclerView(): RecyclerView? = null

    /**
     * This is the same holder that onViewCreated binds and onDestroyView destroys.
     */
    override fun getNavBarHolder(): NavBarHolder<WithdrawalDetailNavBarView> = binderHolder
}
