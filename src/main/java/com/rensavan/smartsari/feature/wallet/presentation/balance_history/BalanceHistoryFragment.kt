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
import com.rensavan.smartsari.R
import app.decoration.LineDecoration
import navbar.NavBarHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import listadapter.TutorialsAdapter
import listitem.ListItem
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.swiperefresh.SwipeRefreshReloadableView
import app.theme.AppColors
import app.tracking.route.ScreenReferrerHost
import kotlin.coroutines.CoroutineContext

class BalanceHistoryFragment : Hilt_BalanceHistoryFragment(0), NavBarHost, app.ui.CallbackTarget {
    override fun onDelegatedEvent(dispatcher: Any, kind: Int, value: Any?) = DelegatedEvents.onRefresh(this, value) // DispatchingCallback.onRefresh
    private var contentView: SwipeRefreshReloadableView? = null

    @Inject
    lateinit var mainDispatcher: CoroutineContext

    @Inject
    lateinit var defaultDispatcher: CoroutineContext

    private val contentHolder: NavBarHolder<NavBarView> = NavBarContainer(::NavBarView)

    private var balanceAdapter: BalanceHistoryAdapter? = null
    private var sectionAdapter: TutorialsAdapter<ListItem<*, *>>? = null
    private var footerAdapter: BalanceHistoryLoadStateAdapter? = null
    private var concatAdapter: ConcatAdapter? = null

    override fun onFirstCreate(firstCreate: Boolean) {
        initViewModel(BalanceHistoryViewModel::class.java)
        ScreenReferrerHost.ScreenReferrerHelper.bind(requireViewModel<BalanceHistoryViewModel>(), arguments)
    }

    fun setupRefreshAndList(
        container: SwipeRefreshLayout,
        root: RecyclerView
    ) {
        // The spinner is cleared at once instead of waiting for the reload. Nothing reloads if the
        // adapter is already null after onDestroyView.
        container.setOnRefreshListener {
            container.isRefreshing = false
            balanceAdapter?.refresh()
        }
        root.layoutManager = LinearLayoutManager(context)
        // concatAdapter is only built inside the coroutine started in onViewCreated. Calling this
        // before then sets a null adapter.
        root.adapter = concatAdapter
        root.addItemDecoration(LineDecoration().apply {
            dividerColor = AppColors.DIVIDER
            drawLastDivider = true
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = requireViewModel<BalanceHistoryViewModel>()
        // The fetch runs in the ViewModel's scope. It outlives the fragment's view and is
        // cancelled only when the ViewModel is cleared.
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
        return SwipeRefreshReloadableView(context, contentDispatcher = dispatcher, mainDispatcher = main).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            contentView = this
        }.let {
            inflateNavBar(it, inflater, container, false)
        }
    }

    override fun onDestroyView() {
        balanceAdapter = null
        sectionAdapter = null
        concatAdapter = null
        contentView = null
        getSettings().destroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so each return to this screen is tracked again.
        ScreenReferrerHost.ScreenReferrerHelper.track(requireViewModel<BalanceHistoryViewModel>())
    }

    override fun getSettings(): NavBarHolder<NavBarView> {
        return contentHolder
    }

    override fun getVersion(): Int {
        return R.id.contentContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            contentHolder.getOrCreate(view.context).bind(BalanceHistoryToolbarBinder(this@BalanceHistoryFragment, view.context))
            val context = view.context
            balanceAdapter = BalanceHistoryAdapter(context, BalanceHistoryItemAction(this@BalanceHistoryFragment)).apply {
                setLoadStateListener(LoadStateHandler(this@BalanceHistoryFragment, context))
            }
            sectionAdapter = TutorialsAdapter<ListItem<*, *>>()
            footerAdapter = BalanceHistoryLoadStateAdapter(context)

            // View types are not isolated, so the nested adapters share one view-type space and
            // one holder pool. Each adapter must avoid view-type ids that another adapter uses for
            // a different layout. Stable ids are not used.
            val mergedConfig = ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS)
                .build()
            // Display order follows argument order: section items on top, then balance items. The
            // load-state footer is nested after the balance items, so it stays below the last
            // loaded row.
            concatAdapter = ConcatAdapter(
                mergedConfig,
                sectionAdapter!!,
                ConcatAdapter(
                    mergedConfig,
                    balanceAdapter!!,
                    footerAdapter!!
                )
            )

            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not stack observers.
            requireViewModel<BalanceHistoryViewModel>().stateLiveData.observe(viewLifecycleOwner) { handleState(it) }
        }
    }
}
