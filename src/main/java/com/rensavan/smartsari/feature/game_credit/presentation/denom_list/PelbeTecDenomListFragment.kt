/*
 * Shows a game credit's denominations in a list with a bottom action bar. It reads the credit's
 * id, name and image URL from the arguments and, depending on them, looks the credit up by name,
 * posts an error, or copies the values into the view model state. The view is a bare FrameLayout
 * wrapped by the nav bar. onViewCreated builds the action bar and RecyclerView on
 * defaultDispatcher, then on mainDispatcher wires one adapter chain: static header items, then the
 * denominations, then a load-state row. After that it starts observing the view model.
 * onDestroyView reports item durations for the visible rows before it drops every view reference.
 */
package com.rensavan.smartsari.feature.game_credit.presentation.denom_list

import v4.SingleActionView
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rensavan.smartsari.R
import content.ContentView
import dralabex.denomlist.ContentStateBinder as ContentBinder
import denomlist.ContentStateMapper
import dralabex.denomlist.ResetAction as ContentUnbinder
import denomlist.ContentViewFactory
import dralabex.denomlist.ContextBinderFactory
import dralabex.denomlist.DenomListAdapter
import dralabex.denomlist.DenomListLoadStateHandler
import dralabex.denomlist.DenomLoadStateAdapter
import denomlist.DescriptionBinder
import dralabex.denomlist.DralaBexNoteBinder as DescriptionStateMapper
import denomlist.DescriptionUnbinder
import denomlist.DescriptionViewFactory
import dralabex.denomlist.StateBinder as HeaderBinder
import denomlist.HeaderStateMapper
import denomlist.HeaderViewFactory
import dralabex.denomlist.ItemImpressionAdapter
import denomlist.NavBarContinuation
import dralabex.denomlist.NextButtonBinder
import dralabex.denomlist.ProductItemClickAdapter
import dralabex.denomlist.StateBinder as SectionBinder
import denomlist.SectionStateMapper
import dralabex.denomlist.ResetActionTwo as SectionUnbinder
import denomlist.SectionViewFactory
import dralabex.denomlist.ViewResetAction
import app.ui.component.Spacing
import app.checkout.ui.CreditsHeaderView
import navbar.NavBarHolder
import item.AdapterItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.recycler.MoleculeItem
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import observer.ViewStateObserver
import listadapter.TutorialsAdapter
import app.ui.components.RichTextIconBlock
import section.SectionView
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.ViewState.ViewStateError
import kotlin.coroutines.CoroutineContext
import checkout2.DenomListClickParam

/**
 * Shows the denominations of a game credit.
 */
class PelbeTecDenomListFragment: Hilt_PelbeTecDenomListFragment<PelbeTecDenomListViewModel>(0), NavBarHost<NavBarView> {

  override fun getVersion(): Int = R.id.contentContainer
  override fun getSettings(): NavBarHolder<NavBarView> = bindingHolder

  /**
   * Adapter wiring, submitting denominations and attaching the state observer in onViewCreated all
   * run in this context.
   */
  @Inject lateinit var mainDispatcher: CoroutineContext
  @Inject lateinit var defaultDispatcher: CoroutineContext

  /**
   * These view and adapter references are set in onViewCreated and cleared in onDestroyView, so
   * each is null before the view exists and after it is gone.
   */
  private var recyclerView: RecyclerView? = null
  @JvmField var itemsAdapter: TutorialsAdapter<AdapterItem<*, *>>? = null
  @JvmField var denomAdapter: DenomListAdapter? = null
  @JvmField var statusAdapter: DenomLoadStateAdapter? = null
  private var concatAdapter: ConcatAdapter? = null
  @JvmField var rootLayout: FrameLayout? = null
  @JvmField var bottomBarView: View? = null
  /**
   * Unlike the fields above, this holder lives as long as the fragment: onViewCreated calls create
   * on it, and onDestroyView calls destroy on it through settings.
   */
  private val bindingHolder: NavBarHolder<NavBarView> = NavBarContainer { NavBarView(it) }
  private var layoutManager: LinearLayoutManager? = null

  /** The context the merged state observer submits the denominations in. */
  fun getCoroutineContext(): CoroutineContext = mainDispatcher

  /**
   * Chooses one of three start paths from the arguments, after the view model has restored its own
   * state from the same bundle.
   */
  override fun onFirstCreate(firstCreate: Boolean) {

    initViewModel(PelbeTecDenomListViewModel::class.java)

    val viewModel = requireViewModel() as PelbeTecDenomListViewModel
    val context = requireContext()
    val arguments = arguments

    viewModel.restore(arguments)

    // Bundle.getInt returns 0 for a missing key. So when arguments exist, the id is never null,
    // and a missing id looks the same as DEFAULT_VALUE.
    val dralaBexId = arguments?.getInt("KEY_GAME_CREDIT_ID")
    val dralaBexName = arguments?.getString("KEY_GAME_CREDIT_NAME")
    val dralaBexImageUrl = arguments?.getString("KEY_GAME_CREDIT_IMAGE_URL")

    when {
      // No usable id but a name is given, so the credit is fetched by name on the view model's own
      // scope and dispatcher.
      dralaBexId != null && dralaBexId == DEFAULT_VALUE && dralaBexName != null -> {
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
          viewModel.getPelbeTecById(dralaBexName, context)
        }
      }
      // Neither id nor name is given, so the generic error message is posted instead of loading
      // anything.
      dralaBexId != null && dralaBexId == DEFAULT_VALUE && dralaBexName == null -> {
        viewModel.errors.value = ViewStateError.ERROR to context.getString(
          R.string.shared_res_error_message)
      }
      else -> {
        // Also reached when arguments are null. Then the id, name and URL are all null.
        viewModel.updateState(
          viewModel.state.copy(
            dralaBexId = dralaBexId,
            pelbeTecName = dralaBexName,
            pelbeTecImageUrl = dralaBexImageUrl,
          )
        )

        // Stores the name, or an empty string, plus a flag: "Y" when the image URL is null or
        // blank, otherwise "N". For example, name "A" with URL "" gives "A" and "Y".
        viewModel.analyticsEvent = DenomListClickParam.`copy$default`(viewModel.analyticsEvent, null,
          dralaBexName.orEmpty(),
          if (dralaBexImageUrl.isNullOrBlank()) "Y" else "N", null, null, null, null, null, null, 505
        )
      }
    }
  }

  /**
   * Returns an empty FrameLayout wrapped by the nav bar. The list and action bar are added to
   * rootLayout later, in onViewCreated.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    val layout = FrameLayout(requireContext()).apply {
      layoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    rootLayout = layout

    return inflateNavBar(layout, inflater, container, false)
  }

  /**
   * Before the references are cleared, each on-screen holder is passed to reportItemDuration. The
   * positions come from the combined adapter, so header rows are included. With no layout manager
   * the range is 0..0.
   */
  override fun onDestroyView() {
    val startIndex =  layoutManager?.findFirstVisibleItemPosition() ?: 0
    val endIndex =  layoutManager?.findLastVisibleItemPosition() ?: 0
    val allViewHolders = (startIndex..endIndex).map { i -> recyclerView?.findViewHolderForAdapterPosition(i) }

    denomAdapter?.apply {
      for (viewHolder in allViewHolders) {
        viewHolder?.let {
          reportItemDuration(it)
        }
      }
    }

    // The fragment outlives its view, so these are nulled to avoid keeping destroyed views and
    // adapters.
    concatAdapter = null
    itemsAdapter = null
    denomAdapter = null
    statusAdapter = null
    layoutManager = null
    recyclerView = null
    rootLayout = null
    bottomBarView = null
    settings.destroy()
    super.onDestroyView()
  }

  override fun onStop() {
    (requireViewModel() as PelbeTecDenomListViewModel).onStop()
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
    // before setup finishes.
    viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {

      // Only the inner view is kept. Its bottom gravity pins it to the bottom edge of the
      // FrameLayout, over the list.
      bottomBarView = SingleActionView(view.context, ContextBinderFactory.INSTANCE).apply {
        applyMargins(
          Spacing.x16,
          Spacing.x4,
          Spacing.x16,
          Spacing.x16
        )
        setOnAction(
          NextButtonBinder(this@PelbeTecDenomListFragment)
        )
      }.view.apply {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
          gravity = Gravity.BOTTOM
        }
      }

      recyclerView = RecyclerView(view.context, null).apply {
        layoutParams = ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT,
        )
      }

      withContext(mainDispatcher) {
        recyclerView?.apply {
          // The adapters are created here, on mainDispatcher, not in the defaultDispatcher part
          // above.
          statusAdapter = DenomLoadStateAdapter(context)
          denomAdapter = DenomListAdapter(
            requireContext(),
            ProductItemClickAdapter(requireViewModel()),
            ItemImpressionAdapter(requireViewModel()),
          ).apply {
            setLoadStateHandler(DenomListLoadStateHandler(this@PelbeTecDenomListFragment, context))
          }

          itemsAdapter = TutorialsAdapter()

          // Denominations come first and the load-state row follows them. View types are not
          // isolated, so all three adapters share one view-type space.
          val headerAndDenom = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            denomAdapter, statusAdapter)

          // Static items come before the denominations.
          concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            itemsAdapter, headerAndDenom)

          // Inside apply this sets the RecyclerView's layout manager. The also call copies it into
          // the fragment's field, which onDestroyView reads.
          layoutManager = LinearLayoutManager(this@PelbeTecDenomListFragment.context).also {
            this@PelbeTecDenomListFragment.layoutManager = it
          }
          adapter = concatAdapter
          // Removing the animator turns off change animations when the data is refreshed.
          itemAnimator = null
          requestFocus()

          // Must run after itemsAdapter has been created above, or the static items are dropped.
          render()

          (requireViewModel() as PelbeTecDenomListViewModel).stateLiveData.value
            ?.dralaBexProductDenomItems
            ?.let { dralaBexProductDenomItems ->
              viewLifecycleOwner.lifecycleScope.launch(mainDispatcher) {
                // When the view is recreated and the state already holds denominations, they are
                // submitted again in a separate coroutine, so the setup below is not held up by
                // it.
                denomAdapter?.submitData(dralaBexProductDenomItems)
              }
            }
        }

        bindingHolder
          .create(view.context)
          .setOnClick(NavBarContinuation(this@PelbeTecDenomListFragment))

        // The list is added first, so the action bar is drawn on top of it.
        rootLayout?.addView(recyclerView)
        rootLayout?.addView(bottomBarView)

        (requireViewModel() as PelbeTecDenomListViewModel).stateLiveData.observe(
          viewLifecycleOwner, ViewStateObserver(this@PelbeTecDenomListFragment, 15)
        )
      }
    }
  }

  /**
   * A view model that already holds denominations is not initialized again.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val viewModel = requireViewModel() as PelbeTecDenomListViewModel
    val context = requireContext()
    if (viewModel.state.dralaBexProductDenomItems == null) viewModel.initialize(context)
  }

  /**
   * Header, section and content items are always present. Each has a binder that maps the
   * fragment's state and a reset action.
   */
  private fun render() {
    itemsAdapter?.apply {
      setItems(
        listOfNotNull(
          MoleculeItem(CreditsHeaderView::class.java.hashCode(), HeaderViewFactory()).apply {
            binder = HeaderBinder(HeaderStateMapper(this@PelbeTecDenomListFragment))
            setOnReset(ViewResetAction.INSTANCE)
          },
          MoleculeItem(SectionView::class.java.hashCode(), SectionViewFactory()).apply {
            binder = SectionBinder(SectionStateMapper)
            setOnReset(SectionUnbinder.INSTANCE)
          },
          MoleculeItem(ContentView::class.java.hashCode(), ContentViewFactory(this@PelbeTecDenomListFragment)).apply {
            binder = ContentBinder(ContentStateMapper(this@PelbeTecDenomListFragment))
            setOnReset(ContentUnbinder.INSTANCE)
          },
          // The description item is only shown when a description was passed
          requireArguments().getString("KEY_GAME_CREDIT_DESCRIPTION")
            .takeUnless { it.isNullOrBlank() }
            ?.let { description ->
              MoleculeItem(RichTextIconBlock::class.java.hashCode(), DescriptionViewFactory()).apply {
                binder = DescriptionBinder(DescriptionStateMapper(description))
                setOnReset(DescriptionUnbinder)
              }
            }
        )
      )
    }
  }

  companion object {
    /**
     * Equals Bundle.getInt's default for a missing key, which is why onFirstCreate treats it as
     * "no id".
     */
    const val DEFAULT_VALUE = 0
  }
}
