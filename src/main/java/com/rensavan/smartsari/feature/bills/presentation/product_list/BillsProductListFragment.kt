/*
 * Lists the bill products of one category, with a search bar above a swipe-refresh list inside a
 * vertical container wrapped by a nav bar. onFirstCreate applies the referrer state and page
 * cursor from the arguments. onCreate asks the view model for the first items. onViewCreated
 * builds the nav bar component, the paging adapter and the search bar in a coroutine on the view
 * lifecycle scope. It also routes each state value to CallbackRouter, which shows the list through
 * `contentStateHandler` and `setupContentView`. onStop saves the referrer state, and onDestroyView
 * releases every view-bound field.
 */
package com.rensavan.smartsari.feature.bills.presentation.product_list

import app.payment.Product
import app.dispatch.MainDispatcher as appMainDispatcher
import app.dispatch.DefaultDispatcher as appDefaultDispatcher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bills.list.AdapterItemClickRef
import app.bills.list.BillsTitleBinder
import app.bills.list.LoadStateObserver
import app.bills.list.PagingLoadStateAdapter
import app.bills.list.ProductImpressionTracker
import app.bills.list.ProductListAdapter
import app.bills.list.RecyclerVisibleRangeRefresher
import app.bills.list.SearchBinder
import app.blocks.SearchBarBlock
import com.rensavan.smartsari.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.ui.component.Spacing
import app.swiperefresh.SwipeRefreshReloadableView
import kotlinx.coroutines.launch
import navbar.NavBarHolder
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class BillsProductListFragment :
    Hilt_BillsProductListFragment<BillsProductListViewModel>(0),
    NavBarHost<NavBarView> {

    companion object {
        private const val TAG_TOOLBAR = 0

        /** The default state value the list's Java handlers read before they start. */
        @JvmField val DEFAULT_STATE = 0
    }

    @Inject
    @appMainDispatcher
    lateinit var mainDispatcher: CoroutineContext
    @Inject
    @appDefaultDispatcher
    lateinit var defaultDispatcher: CoroutineContext

    /**
     * getSettings returns this same holder. onDestroyView destroys it after `component` is
     * cleared.
     */
    @JvmField val componentCache: NavBarHolder<NavBarView> =
        NavBarContainer(::NavBarView)

    override fun getSettings(): NavBarHolder<NavBarView> = componentCache

    private var container: LinearLayout? = null
    @JvmField var contentView: SwipeRefreshReloadableView? = null
    /** The content view, as the state observer (CallbackRouter) shows the list through it. */
    val contentStateHandler: app.content.ContentStateHandler? get() = contentView
    @JvmField var layoutManager: LinearLayoutManager? = null
    private var component: NavBarView? = null
    @JvmField var footerView: View? = null
    @JvmField var adapter: ProductListAdapter? = null

    @JvmField var categoryCode: String? = null

    /**
     * Returns the content container id.
     */
    override fun getVersion(): Int =
        R.id.contentContainer

    override fun onFirstCreate(isFirstCreate: Boolean) {
        initViewModel(BillsProductListViewModel::class.java)
        requireViewModel<BillsProductListViewModel>().apply {
            val params = arguments
            applyReferrerState(params)
            // A missing category code becomes "" here. `categoryCode` in onCreate stays null in
            // that case.
            pageCursor = params?.getString("KEY_CATEGORY_CODE").orEmpty()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryCode = arguments?.getString("KEY_CATEGORY_CODE")
        // Requires the view model that onFirstCreate initialises to already exist. The first item
        // request is sent with a null argument each time the fragment is created.
        requireViewModel<BillsProductListViewModel>().fetchBillsItems(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        contentView = SwipeRefreshReloadableView(requireContext(), defaultDispatcher, mainDispatcher)
        contentView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The non-null assertion holds because `container` was assigned a few lines above.
        return inflateNavBar(this.container!!, inflater, container, false)
    }

    override fun onDestroyView() {
        // Must run while `contentView` is still set, because the following lines null it. The
        // content view's recycler view is handed to a RecyclerVisibleRangeRefresher.
        contentView?.withRecyclerView(RecyclerVisibleRangeRefresher(this) as (RecyclerView) -> Unit)
        adapter = null
        contentView = null
        container = null
        footerView = null
        component = null
        componentCache.destroy()
        super.onDestroyView()
    }

    /**
     * Saves the referrer state before super.onStop on every stop, not only when the view is
     * destroyed.
     */
    override fun onStop() {
        requireViewModel<BillsProductListViewModel>().saveReferrerState()
        super.onStop()
    }

    @Suppress("CallingSuspendFunctionFromLifecycle")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter, nav bar component and search bar are created inside this coroutine. The
        // state observer below is registered after the launch call.
        viewLifecycleOwner.lifecycleScope.launch {
            val ctx = requireContext()
            component = componentCache.getOrCreate(ctx)
            component?.setListener(BillsTitleBinder(this@BillsProductListFragment))
            val ctx2 = requireContext()
            // Item clicks go to AdapterItemClickRef. Impressions go to ProductImpressionTracker,
            // which receives an Int, a Long and the product.
            adapter = ProductListAdapter(
                ctx2,
                AdapterItemClickRef(this@BillsProductListFragment) as (Product) -> Unit,
                ProductImpressionTracker(this@BillsProductListFragment) as (Int, Long, Product) -> Unit
            ).apply {
                // The load-state observer and the load-state adapter are attached to the adapter
                // before the list receives it in setupList.
                setLoadStateObserver(LoadStateObserver(this@BillsProductListFragment, ctx2))
                setLoadStateAdapter(PagingLoadStateAdapter(requireContext()))
            }
            container?.apply {
                val diffContext = requireContext()
                // The search bar's view is stored as `footerView` and added first. In the vertical
                // container this places it above the swipe-refresh content.
                footerView = SearchBarBlock(diffContext).apply {
                    setHorizontalVertical(Spacing.x16, Spacing.x8)
                    setListener(SearchBinder(this@BillsProductListFragment))
                }.view
                addView(footerView as ViewGroup)
                addView(contentView)
            }
        }
        requireViewModel<BillsProductListViewModel>().stateLiveData.observe(viewLifecycleOwner) {
            // The state goes to the bills list's state callback (the nav bar label, then the list).
            app.dispatch.CallbackRouter(this@BillsProductListFragment, 17).onChanged(it)

        }
    }

    /** setupList under the name the content-view callbacks use. */
    fun setupContentView(swipeRefreshLayout: SwipeRefreshLayout, recyclerView: RecyclerView) = setupList(swipeRefreshLayout, recyclerView)

    /**
     * Refreshing is cleared as soon as a pull starts, so the gesture shows no lasting spinner and
     * starts no reload here. Each call makes a new layout manager and stores it in
     * `layoutManager`. `adapter` stays null if this runs before the onViewCreated coroutine sets
     * it.
     */
    fun setupList(swipeRefreshLayout: SwipeRefreshLayout, recyclerView: RecyclerView) {
        swipeRefreshLayout.setOnRefreshListener { swipeRefreshLayout.isRefreshing = false }
        layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }
}
