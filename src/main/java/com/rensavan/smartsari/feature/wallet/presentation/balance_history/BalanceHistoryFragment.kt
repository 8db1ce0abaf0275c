/*
 * Shows the wallet's balance history as a paged list under a toolbar. onCreate starts fetching
 * items in the view model's scope, and onCreateView builds a SwipeRefreshReloadableView that
 * inflateNavBar wraps. onViewCreated binds the toolbar, builds the three adapters, merges them
 * into one ConcatAdapter and then observes stateLiveData, so renderState passes each page to
 * balanceAdapter. setupRefreshAndList attaches that merged adapter, so the list has rows only once
 * onViewCreated's coroutine has built concatAdapter. onDestroyView drops most view-bound
 * references and destroys the nav bar holder.
 */
package com.rensavan.smartsari.feature.wallet.presentation.balance_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.balancehistory.BalanceHistoryAdapter
import app.balancehistory.BalanceHistoryItemAction
import app.balancehistory.BalanceHistoryLoadStateAdapter
import app.balancehistory.BalanceHistoryToolbarBinder
import app.balancehistory.LoadStateHandler
import app.balancehistory.fetchBalanceHistoryItems
import com.rensavan.smartsari.R
import app.decoration.LineDecoration
import navbar.NavBarHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import listadapter.TutorialsAdapter
import app.recycler.MoleculeItem
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.swiperefresh.SwipeRefreshReloadableView
import app.theme.AppColors
import app.tracking.route.ScreenReferrerHost
import kotlin.coroutines.CoroutineContext
import app.wallet.inflateNavBar

class BalanceHistoryFragment : Hilt_BalanceHistoryFragment<BalanceHistoryViewModel>(0), NavBarHost<NavBarView> {
    @JvmField
    var contentView: SwipeRefreshReloadableView? = null

    @Inject
    lateinit var mainDispatcher: CoroutineContext

    @Inject
    lateinit var defaultDispatcher: CoroutineContext

    /**
     * getSettings returns this same holder; onViewCreated binds the toolbar to it and
     * onDestroyView destroys it.
     */
    private val contentHolder: NavBarHolder<NavBarView> = NavBarContainer(::NavBarView)

    @JvmField
    var balanceAdapter: BalanceHistoryAdapter? = null
    var sectionAdapter: TutorialsAdapter<MoleculeItem<*>>? = null
    @JvmField
    var footerAdapter: BalanceHistoryLoadStateAdapter? = null
    private var concatAdapter: ConcatAdapter? = null

    override fun onFirstCreate(firstCreate: Boolean) {
        // initViewModel comes first so that the requireViewModel call on the next line has a view
        // model to return.
        initViewModel(BalanceHistoryViewModel::class.java)
        ScreenReferrerHost.ScreenReferrerHelper.restoreReferrer(requireViewModel<BalanceHistoryViewModel>(), arguments)
    }

    /** The list's setup once the content view shows it (the pull-to-refresh and the adapters). */
    fun setupContentView(container: SwipeRefreshLayout, root: RecyclerView) = setupRefreshAndList(container, root)

    fun setupRefreshAndList(
        container: SwipeRefreshLayout,
        root: RecyclerView
    ) {
        // The spinner is cleared at once, not when loading ends; if the adapter has already been
        // dropped, a pull does nothing.
        container.setOnRefreshListener {
            container.isRefreshing = false
            balanceAdapter?.refresh()
        }
        root.layoutManager = LinearLayoutManager(context)
        // concatAdapter is assigned inside onViewCreated's coroutine, so if this runs first the
        // list gets a null adapter and shows nothing.
        root.adapter = concatAdapter
        // Each call adds one more decoration to the RecyclerView; drawLastDivider also puts a line
        // under the final row.
        root.addItemDecoration(LineDecoration().apply {
            dividerColor = AppColors.DIVIDER
            drawLastDivider = true
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = requireViewModel<BalanceHistoryViewModel>()
        // viewModelScope belongs to the view model, so the fetch keeps running while the view is
        // recreated and stops only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.fetchBalanceHistoryItems()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val dispatcher = defaultDispatcher
        val main = mainDispatcher
        // Both injected dispatchers go to the reloadable view; contentView keeps a reference to
        // it, and inflateNavBar returns the view the fragment actually shows.
        return SwipeRefreshReloadableView(context, defaultDispatcher = dispatcher, mainDispatcher = main).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            contentView = this
        }.let {
            inflateNavBar(it, inflater, container, false)
        }
    }

    override fun onDestroyView() {
        // The references are cleared before super.onDestroyView, while the fragment and
        // contentHolder itself may live on.
        balanceAdapter = null
        sectionAdapter = null
        concatAdapter = null
        contentView = null
        getSettings().destroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // A visit is recorded on every start, including a return from the background, not only on
        // first display.
        ScreenReferrerHost.ScreenReferrerHelper.trackScreenVisit(requireViewModel<BalanceHistoryViewModel>())
    }

    override fun getSettings(): NavBarHolder<NavBarView> {
        return contentHolder
    }

    override fun getVersion(): Int {
        return R.id.contentContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything below runs in the fragment's lifecycleScope rather than the view's, after the
        // toolbar has been bound.
        lifecycleScope.launch {
            contentHolder.getOrCreate(view.context).bind(BalanceHistoryToolbarBinder(this@BalanceHistoryFragment, view.context))
            val context = view.context
            balanceAdapter = BalanceHistoryAdapter(context, BalanceHistoryItemAction(this@BalanceHistoryFragment)).apply {
                addLoadStateListener(LoadStateHandler(this@BalanceHistoryFragment, context))
            }
            sectionAdapter = TutorialsAdapter<MoleculeItem<*>>()
            footerAdapter = BalanceHistoryLoadStateAdapter(context)

            // One config serves both levels: with isolateViewTypes false all child adapters share
            // one view-type space, so their type ids must not clash, and no stable ids are
            // reported.
            val mergedConfig = ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS)
                .build()
            // Row order is the section adapter's rows, then the history rows, then the load-state
            // footer; the !! calls hold because the three fields were set just above in this
            // coroutine.
            concatAdapter = ConcatAdapter(
                mergedConfig,
                sectionAdapter!!,
                ConcatAdapter(
                    mergedConfig,
                    balanceAdapter!!,
                    footerAdapter!!
                )
            )

            // The observer is tied to viewLifecycleOwner, so it stops with the view and is
            // registered again on the next onViewCreated.
            requireViewModel<BalanceHistoryViewModel>().stateLiveData.observe(viewLifecycleOwner) { handleState(it) }
        }
    }

    private fun handleState(state: BalanceHistoryViewModel.ViewState) = renderState(state)

    /** Hands each new page of the history to the list. */
    fun renderState(state: BalanceHistoryViewModel.ViewState) {
        // A state without items is ignored, which leaves the current list as it is.
        val items = state.balanceHistoryItems ?: return
        // submitData suspends, so it runs in the view's lifecycle scope and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { balanceAdapter?.submitData(items) }
    }

    companion object {
        /** The tab the history opens on. */
        const val DEFAULT_INDEX = 0
    }
}
