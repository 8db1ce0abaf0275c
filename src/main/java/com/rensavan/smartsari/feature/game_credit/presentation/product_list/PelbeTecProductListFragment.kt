/*
 * Builds and runs a swipe-to-refresh product list screen with a nav bar and a search bar above the
 * list. onCreateView creates an empty vertical container and the refreshable content view, wraps
 * the container in the nav bar, and returns the result. onViewCreated then fills it: it creates
 * the bar view and the list adapter, adds the search bar and content view, and starts observing
 * the view model's state through CallbackRouter. setupRecyclerView wires the refresh listener,
 * layout manager and adapter onto a given list. onDestroyView releases the views and clears every
 * view reference, and onStop saves state and records the current route with the tracker.
 */
package com.rensavan.smartsari.feature.game_credit.presentation.product_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.blocks.SearchBarBlock
import com.rensavan.smartsari.R
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch.CallbackRouter
import dralabex.BindContentLambda
import app.faq.LoadStateAdapter
import dralabex.LoadStateLambda
import dralabex.MultiActionCallback
import dralabex.OnAdapterItemClickReference
import dralabex.ProductListAdapter
import dralabex.ReleaseViewsCallback
import dralabex.TopBarBinder
import dralabex.TrackImpressionReference
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import app.dispatch.DefaultDispatcher
import app.dispatch.MainDispatcher
import navbar.NavBarHolder
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.swiperefresh.SwipeRefreshReloadableView
import app.tracking.route.ScreenRoutes
import app.ui.component.Spacing
import app.payment.Product

@AndroidEntryPoint
class PelbeTecProductListFragment :
  Hilt_PelbeTecProductListFragment<PelbeTecProductListViewModel>(0),
  NavBarHost<NavBarView> {

  companion object {
    const val NO_INDEX = 0
  }

  /**
   * The same holder lasts for the whole fragment and is returned by both getSettings and
   * getNavBarHolder. onViewCreated gets its view through getOrCreate, and onDestroyView destroys
   * it.
   */
  private val componentHolder: NavBarHolder<NavBarView> = NavBarContainer<NavBarView>(::NavBarView)
  private var productLoader: NavBarView? = null
  /**
   * This field is null until the coroutine in onViewCreated creates the adapter, and it is null
   * again after onDestroyView.
   */
  @JvmField var productAdapter: ProductListAdapter? = null
  private var contentView: SwipeRefreshReloadableView? = null
  /** The content view, as the state observer (CallbackRouter) shows the list through it. */
  val contentStateHandler: app.content.ContentStateHandler? get() = contentView
  private var layoutManager: LinearLayoutManager? = null
  private var containerLayout: LinearLayout? = null
  private var statusView: View? = null

  @Inject
  @DefaultDispatcher
  lateinit var defaultDispatcher: CoroutineContext

  @Inject
  @MainDispatcher
  lateinit var mainDispatcher: CoroutineContext

  override fun onFirstCreate(isFirstCreate: Boolean) {
    // The view model must be initialised first, because requireViewModel is called on the next
    // line and in every later callback.
    initViewModel(PelbeTecProductListViewModel::class.java)
    requireViewModel().makeOFirstCreate(arguments)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requireViewModel().restoreState(null)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    containerLayout = LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
    }

    contentView = SwipeRefreshReloadableView(
      requireContext(),
      defaultDispatcher,
      mainDispatcher
    ).apply {
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
    }

    // contentView is not attached yet. onViewCreated adds it after the search bar, so the list
    // sits below the bar in the vertical layout.
    return inflateNavBar(containerLayout!!, inflater, container, false)
  }

  override fun onDestroyView() {
    // This must run before contentView is nulled, or the release callback could no longer reach
    // the list.
    contentView?.withRecyclerView(ReleaseViewsCallback(this))
    productAdapter = null
    contentView = null
    containerLayout = null
    statusView = null
    productLoader = null

    // The holder itself is kept, so a new view can get a bar from it again.
    getNavBarHolder().destroy()

    super.onDestroyView()
  }

  override fun onStop() {
    val viewModel = requireViewModel()
    viewModel.onWillBeSaved()
    // The route is read after onWillBeSaved has run. If it equals the homepage login route name,
    // item becomes null and null is stored under the key.
    val currentRoute = viewModel.currentRoute
    // The homepage login route is not reported as referrer
    val item = currentRoute.takeUnless { it == ScreenRoutes.homepageLogin.name }
    viewModel.tracker.putValue("game credits list", item)
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The coroutine is bound to the view lifecycle, so it is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      productLoader = componentHolder.getOrCreate(requireContext()).also {
        it.bind(TopBarBinder(this@PelbeTecProductListFragment))
      }

      productAdapter = ProductListAdapter(
        requireContext(),
        OnAdapterItemClickReference(this@PelbeTecProductListFragment),
        TrackImpressionReference(requireViewModel()) as (Int, Long, Product) -> Unit,
      ).apply {
        loadStateListener = LoadStateLambda(this@PelbeTecProductListFragment, requireContext())
        footerView = LoadStateAdapter(requireContext())
      }

      containerLayout?.apply {
        statusView = SearchBarBlock(requireContext()).apply {
          setSpacing(Spacing.x16, Spacing.x8)
          bind(BindContentLambda(this@PelbeTecProductListFragment))
        }.createView()

        // createView's result must be a ViewGroup, or this cast throws.
        addView(statusView as ViewGroup)
        addView(contentView)
      }
    }

    requireViewModel()
      .stateLiveData
      .observe(viewLifecycleOwner, CallbackRouter(this, 24))
  }

  /**
   * This reads productAdapter at the time of the call, so the list gets no adapter if it runs
   * before onViewCreated's coroutine has assigned one.
   */
  fun setupRecyclerView(
    pelbeTecProductListView: SwipeRefreshLayout,
    pelbeTecProductListRv: RecyclerView
  ) {
    pelbeTecProductListView.setOnRefreshListener(
      MultiActionCallback(pelbeTecProductListView, this, NO_INDEX)
    )
    layoutManager = LinearLayoutManager(context)
    pelbeTecProductListRv.layoutManager = layoutManager
    pelbeTecProductListRv.adapter = productAdapter
  }

  /**
   * The value returned is a view id, R.id.contentContainer, not a version number.
   */
  override fun getVersion(): Int = R.id.contentContainer
  override fun getSettings(): NavBarHolder<NavBarView> = componentHolder
  fun getNavBarHolder(): NavBarHolder<NavBarView> = componentHolder
}
