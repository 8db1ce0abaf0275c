/*
 * Shows a list of e-load denominations for one phone number. Launch arguments go into the view
 * model, and the view model picks the operator in one of three ways. onViewCreated builds the
 * footer button and RecyclerView off the main thread, then switches to the main dispatcher to set
 * up adapters, add the views and bind the nav bar. The list nests two concatenating adapters:
 * three fixed section rows come first, then the denomination items and a load-state row. Every
 * state emission rebinds the first two section rows, and tearing down the view reports durations
 * for visible holders before clearing every view reference.
 */
package com.rensavan.smartsari.feature.eload.presentation.denom_list

import v4.SingleActionView
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.appcompat.widget.u0_2
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ConcatAdapter as f
import app.blocks.EmptyStateBlock
import com.rensavan.smartsari.R
import app.ui.component.Spacing
import app.eload.denom.ChangeItemBuilder
import app.eload.denom.ClearAction
import app.eload.denom.ClearLoadStateAction
import app.eload.denom.ContextItemFactory
import app.eload.denom.DenomHeaderBuilder
import app.eload.denom.DenomListAdapter
import app.eload.denom.DenomLoadStateAdapter
import app.eload.denom.ELoadBindingAction
import app.eload.denom.InitialContentRenderer
import app.eload.denom.LoadStateHandler
import app.eload.denom.LoadingViewFactory
import app.eload.denom.NewItemStyler
import app.eload.denom.NextButtonBinder
import app.eload.denom.ContextProviderReference as NoReferrerHost
import app.eload.denom.ProviderArgumentLoader
import app.eload.denom.ScreenStateApplier
import app.eload.denom.SelectProductReference
import app.eload.denom.StateApplyingAction
import app.eload.denom.ChangeItemStateAction
import app.eload.denom.TrackImpressionReference
import app.eload.denom.ViewFactory
import app.eload.denom.ViewResetter
import sectionheader.SectionHeaderLinkView as ChangeItemView
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.components.LabelTextImageView
import navbar.NavBarHolder
import listadapter.TutorialsAdapter
import item.AdapterItem as ListItem
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import phone.splitPhoneNumber
import app.recycler.MoleculeItem
import snackbar.SnackbarMessage
import app.eload.EloadItem
import app.eload.analytics.copy

class ELoadDenomListFragment : Hilt_ELoadDenomListFragment<ELoadDenomListViewModel>(0), NavBarHost<NavBarView>, app.util3.ELoadDenomListScreen {

    /**
     * Used through withContext for all adapter setup and view attachment, and for the initial
     * render launch.
     */
    @Inject
    lateinit var mainDispatcher: CoroutineContext

    /**
     * The view-building coroutine in onViewCreated starts on this context, so the footer and
     * RecyclerView are constructed before switching to mainDispatcher.
     */
    @Inject
    lateinit var defaultDispatcher: CoroutineContext

    /**
     * Creates the NavBarView lazily from a context. It is bound in onViewCreated, destroyed in
     * onDestroyView, and returned by getSettings and getNavBarHolder.
     */
    private val viewBinding: NavBarHolder<NavBarView> = NavBarContainer {
        NavBarView(it)
    }
    /**
     * These references are null until the onViewCreated coroutine assigns them and again after
     * onDestroyView, so every use goes through a safe call.
     */
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var footerView: View? = null
    @JvmField var sectionAdapter: TutorialsAdapter<ListItem<*, *>>? = null
    @JvmField var denomAdapter: DenomListAdapter? = null
    @JvmField var infoAdapter: DenomLoadStateAdapter? = null
    private var concatAdapter: f? = null
    private var rootLayout: FrameLayout? = null

    override fun onFirstCreate(firstCreate: Boolean) {
        initViewModel(ELoadDenomListViewModel::class.java)

        // Without arguments the view model is still created, but no operator state or request
        // parameters are set.
        val bundles = arguments ?: return
        val viewModel = viewModel
        val context = requireContext()

        viewModel.bindArguments(bundles)

        val phoneNumber = bundles.getString("phoneNumber")
        val providerName = bundles.getString("providerName")
        // Bundle.getInt returns 0 for a missing key, so a missing operatorId looks the same as
        // NO_OPERATOR_ID.
        val operatorId = bundles.getInt("operatorId")
        val operatorIcon = bundles.getString("operatorLogo")

        // Example: operatorId 0 with providerName set runs ProviderArgumentLoader in a coroutine.
        // operatorId 5 with a phone number and logo sets state right away from the split number,
        // passing second then first. Any other mix posts the shared error message to
        // viewModel.errors.
        if (operatorId == NO_OPERATOR_ID && providerName != null) {
            viewModel.viewModelScope.launch(
                viewModel.coroutineContext,
                block = { ProviderArgumentLoader(
                    model = viewModel,
                    providerName = providerName,
                    phoneNumber = phoneNumber,
                    context = context
                ).load() }
            )
        } else if (phoneNumber != null && operatorIcon != null) {
            val phonePrefix = phoneNumber.splitPhoneNumber()
            viewModel.setCurrentStateWithData(operatorId, operatorIcon, phonePrefix.second, phonePrefix.first)
        } else {
            u0_2.o(SnackbarMessage.Tone.ERROR, context.getString(R.string.shared_res_error_message), viewModel.errors)
        }

        // A null provider name becomes an empty string in both parameter copies. filterParams
        // reads the phone number from state, which the direct branch has already set but the
        // loader branch may not have set yet.
        viewModel.productRequestParams =
            viewModel.productRequestParams.copy(providerSelected = providerName.orEmpty())
        viewModel.filterParams = viewModel.filterParams.copy(
            phoneNumberSelected = viewModel.state.phoneNumber,
            providerSelected = providerName.orEmpty()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = viewModel

        val context = requireContext()
        // Carriers are fetched only when the view model holds no products, so a retained view
        // model with products skips the request.
        if (viewModel.state.products == null) viewModel.fetchCarriers(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The frame starts empty. The list and footer are added later from the onViewCreated
        // coroutine.
        val layout = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        rootLayout = layout
        return inflateNavBar(layout, inflater, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the view lifecycle scope, so the coroutine is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            // for inflating view in background thread
            val context = view.context
            // The footer's view sits at the bottom of the frame through gravity. It is added after
            // the list, so it draws on top of the list.
            this@ELoadDenomListFragment.footerView = SingleActionView(context, NoReferrerHost.INSTANCE as (android.content.Context) -> app.ui.components2.LargeButton).apply {
                applyMargins(Spacing.x16, Spacing.x4, Spacing.x16, Spacing.x16)
                bind(NextButtonBinder(this@ELoadDenomListFragment))
            }.view.apply {
                layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).also {
                    it.gravity = Gravity.BOTTOM
                }
            }
            this@ELoadDenomListFragment.recyclerView = RecyclerView(context, null).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            }
            withContext(mainDispatcher) {
                recyclerView?.let {
                    val viewModel = viewModel
                    this@ELoadDenomListFragment.infoAdapter = DenomLoadStateAdapter(it.context)
                    this@ELoadDenomListFragment.denomAdapter =
                        DenomListAdapter(it.context, SelectProductReference(this@ELoadDenomListFragment) as (Int, EloadItem) -> Unit, TrackImpressionReference(viewModel) as (Int, Long, EloadItem) -> Unit).also { adapter ->
                            adapter.setLoadStateHandler(LoadStateHandler(this@ELoadDenomListFragment, it.context))
                        }
                    sectionAdapter = TutorialsAdapter()
                    // With isolateViewTypes false, every nested adapter shares one view-type
                    // space. The section rows avoid clashes by using each view class's hashCode as
                    // their type.
                    val otherConfig = f.Config.Builder().setIsolateViewTypes(false).build()
                    val otherAdapter = f(otherConfig, denomAdapter, infoAdapter)
                    val mainConfig = f.Config.Builder().setIsolateViewTypes(false).build()
                    // Outer order is section rows, then denominations, then the load-state row. So
                    // adapter positions 0 to 2 are always the section rows.
                    concatAdapter = f(mainConfig, sectionAdapter, otherAdapter)
                    it.layoutManager = LinearLayoutManager(this@ELoadDenomListFragment.context)
                    it.adapter = concatAdapter
                    // With no item animator, the notifyItemChanged calls made on every state
                    // change rebind without change animations.
                    it.itemAnimator = null
                    it.requestFocus()

                    // Position 0 is the change row, 1 the label header, and 2 the
                    // empty-state/loading block. Each row pairs a view factory with a binder and
                    // an unbinder.
                    sectionAdapter?.setItems(
                        listOf(
                            MoleculeItem(
                                ChangeItemView::class.java.hashCode(),
                                ViewFactory()
                            ).apply {
                                binder = ChangeItemStateAction(ChangeItemBuilder(this@ELoadDenomListFragment))
                                unbinder = ClearAction.INSTANCE
                            },
                            MoleculeItem(
                                LabelTextImageView::class.java.hashCode(),
                                ContextItemFactory()
                            ).apply {
                                binder = StateApplyingAction(DenomHeaderBuilder(this@ELoadDenomListFragment))
                                unbinder = ClearLoadStateAction.INSTANCE
                            },
                            MoleculeItem(
                                EmptyStateBlock::class.java.hashCode(),
                                LoadingViewFactory()
                            ).apply {
                                binder = ScreenStateApplier(NewItemStyler.INSTANCE)
                                unbinder = ViewResetter.INSTANCE
                            }
                        )
                    )

                    // Products are present at this point only when the view model already holds
                    // them, for example when the view is rebuilt. Rendering is launched separately
                    // so it runs after this block.
                    viewModel.stateLiveData.value?.products?.let {
                        viewLifecycleOwner.lifecycleScope.launch(
                            mainDispatcher,
                            block = { InitialContentRenderer(this@ELoadDenomListFragment, it).render() }
                        )
                    }
                }
                viewBinding.getOrCreate(view.context).bind(ELoadBindingAction(this@ELoadDenomListFragment))

                // Order matters here: the footer must be added after the list to stay above it.
                rootLayout?.addView(recyclerView)
                rootLayout?.addView(footerView)

                val viewModel = viewModel
                // LiveData delivers its current value when observed, so resetScroll also runs once
                // right after attachment.
                viewModel.stateLiveData.observe(viewLifecycleOwner, Observer { resetScroll() })
            }
        }
    }

    override fun getVersion(): Int = R.id.contentContainer

    override fun getSettings(): NavBarHolder<NavBarView> = viewBinding
    fun getNavBarHolder(): NavBarHolder<NavBarView> = viewBinding

    /**
     * Reverses bindArguments from onFirstCreate before the fragment stops.
     */
    override fun onStop() {
        val viewModel = viewModel
        viewModel.unbindArguments()
        super.onStop()
    }

    override fun onDestroyView() {
        // Positions are in concat-adapter coordinates, so section-row holders are also passed to
        // reportViewDuration. An empty list returns -1 for both positions: the loop runs once with
        // -1, finds no holder and skips it.
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager
        val firstPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val lastPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
        for (i in firstPosition..lastPosition) {
            val holder = recyclerView?.findViewHolderForAdapterPosition(i) ?: continue
            denomAdapter?.reportViewDuration(holder)
        }
        // Dropped after reporting so no view or adapter outlives the view, and the nav bar is
        // destroyed before the superclass teardown.
        concatAdapter = null
        denomAdapter = null
        infoAdapter = null
        sectionAdapter = null
        recyclerView = null
        rootLayout = null
        footerView = null
        getNavBarHolder().destroy()
        super.onDestroyView()
    }

    /**
     * Rebinds the change row and label header so their binders read the latest state. This does
     * nothing while sectionAdapter is null.
     */
    fun resetScroll() {
        sectionAdapter?.notifyItemChanged(0)
        sectionAdapter?.notifyItemChanged(1)
    }

    companion object {
        /**
         * Compared against the operatorId argument to choose the provider-name lookup path.
         */
        const val NO_OPERATOR_ID = 0
    }

}
