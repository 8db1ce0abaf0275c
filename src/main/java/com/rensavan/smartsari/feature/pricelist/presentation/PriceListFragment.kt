/*
 * Shows the price list as one RecyclerView wrapped in the nav bar layout, with one accordion row
 * per subcategory and, below the expanded one, a header plus one row per denomination. Once the
 * view exists, state from PriceListViewModel's LiveData is observed, and renderSubcategories and
 * renderDenomItems turn it into row items with binders and hand them to the adapter. onResume
 * either asks the view model to fetch or renders the cached state again. The recycler view and
 * adapter exist only between view creation and onDestroyView, so the render methods reach them
 * through null-safe calls.
 */
package com.rensavan.smartsari.feature.pricelist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.components.CustomAccordionView
import binders.AccordionViewFactory
import app.ui.AmountRowBinder
import app.ui.ClearStateAction
import app.ui.CreditsPriceHeaderBinder
import app.ui.DelegatingCallback
import app.ui.HeaderResetAction
import binders.HeaderViewFactory
import app.ui.ItemBinder
import app.ui.ResetAction
import app.ui.DefaultRowFactory as RowViewFactory
import app.ui.StateApplier
import app.ui.StateApplierCopy
import app.ui.StateSetter
import app.ui.ToolbarBinder
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.pricelist.presentation.PriceListViewModel.PriceListState
import navbar.NavBarHolder
import kotlinx.coroutines.launch
import listadapter.TutorialsAdapter
import com.rensavan.smartsari.feature.pricelist.presentation.PriceListRowItem as ViewMoleculeItem
import com.rensavan.smartsari.feature.pricelist.presentation.PriceListRow as MoleculeItem
import app.navbar.NavBarContainer as LazyNavBarHolder
import com.rensavan.smartsari.feature.pricelist.presentation.PriceListNavBarHost as NavBarHost
import app.navbar.NavBarView
import pricelist.row.PriceListRowView
import app.tracking.route.ScreenReferrerHost

class PriceListFragment : Hilt_PriceListFragment<PriceListViewModel>(0), NavBarHost<NavBarView> {
    /**
     * Builds the NavBarView from its constructor reference; it is obtained in onViewCreated and
     * cleared in onDestroyView.
     */
    override val componentFactory: NavBarHolder<NavBarView> = LazyNavBarHolder(::NavBarView)
    private var recyclerView: RecyclerView? = null
    @JvmField var adapter: TutorialsAdapter<MoleculeItem<*, *>>? = null
    @JvmField var component: NavBarView? = null

    override val contentContainerId: Int
        get() = R.id.contentContainer

    override fun onFirstCreate(firstCreated: Boolean) {
        initViewModel(PriceListViewModel::class.java)
        // Runs right after initViewModel, because the helper needs the view model to exist before
        // it reads the fragment arguments.
        ScreenReferrerHost.ScreenReferrerHelper.applyArguments(viewModel, arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The list is built in code rather than inflated, then wrapped by inflateNavBar without
        // attaching it to the container.
        val view = RecyclerView(requireContext(), null).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Kept so onViewCreated can attach the layout manager and adapter once the coroutine runs.
        recyclerView = view
        return inflateNavBar(view, inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are dropped with the view, so later render calls do nothing until a new
        // view and adapter exist.
        adapter = null
        recyclerView = null

        componentFactory.clear()
    }

    override fun onResume() {
        super.onResume()
        val state = viewModel.stateLiveData.value

        // An empty subcategory list means no load has succeeded yet, so a fetch starts; otherwise,
        // such as when coming back to the screen, the cached state is drawn without a network
        // call.
        if (state?.subcategories.isNullOrEmpty()) {
            viewModel.fetchPriceListData()
        } else {
            renderSubcategories(state)
            state?.let { renderDenomItems(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        ScreenReferrerHost.ScreenReferrerHelper.trackScreen(viewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingDialog.setFragmentVisible(this@PriceListFragment, false)
        // The adapter is attached before the state observer is registered, so the first emitted
        // state already finds an adapter to fill.
        lifecycleScope.launch {
            component = componentFactory.obtain(view.context).apply {
                configure(ToolbarBinder(this@PriceListFragment))
            }
            adapter = TutorialsAdapter()
            recyclerView?.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = this@PriceListFragment.adapter
                // With no item animator, inserted denomination rows appear immediately.
                itemAnimator = null
            }

            viewModel.stateLiveData.observe(viewLifecycleOwner, DelegatingCallback(this@PriceListFragment, 0))
        }
    }

    /**
     * Builds a complete new list of accordion items, one per subcategory. Each ItemBinder receives
     * the item's position and its product, and a null state gives an empty list.
     */
    fun renderSubcategories(state: PriceListState?) {
        val items = mutableListOf<MoleculeItem<*, *>>()
        state?.subcategories.orEmpty().forEachIndexed { index, product ->
            val binder = ItemBinder(this, index, product)
            // The class hash codes act as view type keys, so accordion rows and PriceListRowView
            // rows never share a key.
            ViewMoleculeItem(CustomAccordionView::class.java.hashCode(), AccordionViewFactory()).apply {
                bindWith(StateSetter(binder))
                unbindWith(ResetAction)
            }.also(items::add)
        }

        adapter?.setItems(items.toList())
    }

    /**
     * Does nothing while expandedIndex is -1, when the index is past the subcategory list, or when
     * the adapter holds no item at that index. Example: with expandedIndex 2 and three line items,
     * the header goes to position 3 and the rows to positions 4, 5 and 6.
     */
    fun renderDenomItems(state: PriceListState) {
        if (state.expandedIndex > -1) {
            val selectedSubcategory = state.subcategories.getOrNull(state.expandedIndex)?.id ?: return
            // A subcategory whose denominations have not loaded yet gives an empty list, which
            // adds neither a header nor rows.
            val items = state.denomItems[selectedSubcategory] ?: emptyList()
            val denomSize = adapter?.itemCount ?: 0
            if (denomSize > state.expandedIndex) {
                adapter?.Z(state.expandedIndex)
                adapter?.let {
                    // Denomination rows are inserted right below the expanded subcategory
                    val position = state.expandedIndex + 1
                    val rows = mutableListOf<MoleculeItem<*, *>>()
                    if (items.isNotEmpty()) {
                        // The header is added only when at least one denomination row follows it.
                        val headerBinder = CreditsPriceHeaderBinder(this)
                        val header = ViewMoleculeItem(PriceListRowView::class.java.hashCode(), HeaderViewFactory())
                        header.bindWith(StateApplier(headerBinder))
                        header.unbindWith(HeaderResetAction)
                        rows.add(header)
                    }
                    // Each row binder receives the line item's detail name and unit price.
                    items.forEachIndexed { _, lineItem ->
                        val rowBinder = AmountRowBinder(
                            lineItem.detail.name,
                            this@PriceListFragment,
                            lineItem.unitPrice
                        )
                        val row = ViewMoleculeItem(PriceListRowView::class.java.hashCode(), RowViewFactory())
                        row.bindWith(StateApplierCopy(rowBinder))
                        row.unbindWith(ClearStateAction)
                        rows.add(row)
                    }
                    // One insert at the expanded item's next position keeps the header first and
                    // the rows in line-item order.
                    it.molecules.insertAll(position, rows)
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
