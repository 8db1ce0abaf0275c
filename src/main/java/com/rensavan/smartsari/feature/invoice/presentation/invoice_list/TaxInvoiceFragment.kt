/*
 * Shows the tax invoice list as a code-built vertical RecyclerView whose adapter chains a
 * fixed-item adapter, holding a tax info row and a section header, ahead of the paged invoice
 * adapter and its load-state footer. onCreate starts the invoice fetch in the view model's scope,
 * and onResume copies the saved TIN and address into the view model state. onViewCreated builds
 * the adapters in the view lifecycle scope and observes the state and uri LiveData. The view-bound
 * fields are cleared in onDestroyView, so the accessors and the companion removers used from Java
 * can see null before the view exists, before that coroutine has run, or after the view is gone.
 */
package com.rensavan.smartsari.feature.invoice.presentation.invoice_list

import invoice.list.ui.fetchInvoices
import app.navbar.NavBarView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.LineDecoration
import app.dispatch.ListenerDispatcher
import app.feature.callbacks.CallbackDispatcher
import app.image3.PhoneNumberFormatter
import app.invoice.InvoiceTaxInfoView
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.recycler.MoleculeItem
import app.theme.AppColors
import com.rensavan.smartsari.R
import dagger.hilt.android.AndroidEntryPoint
import invoice.list.ui.MonthLabelStateLambda
import invoice.list.ui.ClearAction
import invoice.list.ui.ContextViewFactory
import invoice.list.ui.CreateAppBarLambda
import invoice.list.ui.InvoiceAdapter
import invoice.list.ui.InvoiceClickLambda
import invoice.list.ui.InvoiceItemBinder
import invoice.list.ui.InvoiceLoadStateAdapter as LoadStateAdapter
import invoice.list.ui.LoadStateHandler
import invoice.list.ui.PerMonthLabelBinder
import invoice.list.ui.StateForwarder
import invoice.list.ui.UnbindFooterLambda
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import listadapter.TutorialsAdapter
import listitem.ListItem
import sectionheader.SectionHeaderView

/**
 * Tax invoice list screen, built on a RecyclerView with concatenated adapters.
 */
@AndroidEntryPoint
class TaxInvoiceFragment : Hilt_TaxInvoiceFragment<TaxInvoiceViewModel>(0), NavBarHost<NavBarView> {

    /**
     * Lives as long as the fragment, while onDestroyView calls destroy on it and each
     * onViewCreated calls getOrCreate with the new view's context.
     */
    private val settings = NavBarContainer(TaxInvoiceBindingFactory)
    override fun getSettings(): navbar.NavBarHolder<NavBarView> = settings

    /**
     * These fields hold the current view's list, adapters and decoration; onDestroyView sets each
     * one it assigns back to null, so a destroyed view hierarchy is not kept alive.
     */
    private var recyclerView: RecyclerView? = null
    @JvmField var adapter: TutorialsAdapter<ListItem<*, *>>? = null
    @JvmField var invoiceAdapter: InvoiceAdapter? = null
    private var stateAdapter: LoadStateAdapter? = null
    private var layoutConfig: RecyclerView.ItemDecoration? = null
    private var concatAdapter: ConcatAdapter? = null
    private var jobContext: CoroutineContext? = null

    /** The invoice pages' adapter, for the Java retry action (TaxInvoiceRetryAction). */
    fun getInvoiceAdapter(): InvoiceAdapter? = invoiceAdapter

    /**
     * What the Java load-state handler (LoadStateHandler) updates: the footer's load state, and
     * the list with the divider decoration it shows while the first page loads.
     */
    fun loadStateAdapter(): androidx.paging.LoadStateAdapter<*>? = stateAdapter

    /**
     * The list created in onCreateView, or null after onDestroyView.
     */
    fun invoiceList(): RecyclerView? = recyclerView

    /**
     * The divider built in onViewCreated, which is never added to the list here, so whoever shows
     * it must add and remove it.
     */
    fun loadingDecoration(): RecyclerView.ItemDecoration? = layoutConfig

    /**
     * Registers TaxInvoiceViewModel as the view model type; the isFirstCreate flag is not read.
     */
    override fun onFirstCreate(isFirstCreate: Boolean) {
        initViewModel(TaxInvoiceViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm: TaxInvoiceViewModel = requireViewModel()
        // Runs in viewModelScope, so the fetch is tied to the view model, not the view, and each
        // onCreate launches another fetch, including when a recreated fragment gets a retained
        // view model.
        vm.viewModelScope.launch { vm.fetchInvoices() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The list has no XML layout; it fills its parent and is handed to inflateNavBar, which
        // returns the root view.
        recyclerView = RecyclerView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return inflateNavBar(recyclerView!!, inflater, container, false)
    }

    override fun onDestroyView() {
        // The fields are cleared before settings.destroy and the super call.
        concatAdapter = null
        invoiceAdapter = null
        stateAdapter = null
        adapter = null
        recyclerView = null
        layoutConfig = null
        settings.destroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val vm: TaxInvoiceViewModel = requireViewModel()
        // Re-read on every resume, so a changed account preference reaches the state when the
        // screen comes back.
        val savedTin = vm.accountPreference.tin
        // The saved TIN passes through insertSeparator with 3 and '-' before it goes into state.
        val tin = PhoneNumberFormatter.insertSeparator(savedTin, 3, '-')
        val address = vm.accountPreference.address
        // copy keeps every other state field and replaces only tin and address.
        vm.setState(vm.state.copy(tin = tin, address = address))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vm: TaxInvoiceViewModel = requireViewModel()
        vm.uiDispatcher.setFragmentVisible(this, false)

        val lifecycle = viewLifecycleOwner
        // The work is scoped to the view lifecycle, so it is cancelled with the view and runs
        // again for the next view.
        lifecycle.lifecycleScope.launch {
            settings.getOrCreate(view.context).bindTitle { bind(getString(R.string.invoice_title)) }

            adapter = TutorialsAdapter()

            val context = view.context
            stateAdapter = LoadStateAdapter(context)
            val invoices = InvoiceAdapter(context, invoiceClick = InvoiceClickLambda(this@TaxInvoiceFragment, context))

            val states = LoadStateHandler(this@TaxInvoiceFragment, context)
            // The load-state handler is attached before the adapter is published through
            // invoiceAdapter.
            invoices.setLoadStateHandler(states)
            invoiceAdapter = invoices

            // With isolateViewTypes false, child adapters share one view type pool, so view types
            // must stay distinct across the fixed items, the invoice pages and the footer.
            val invoiceConcat = ConcatAdapter(
                ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                invoices,
                stateAdapter!!
            )

            // The fixed items come first and are followed by the invoice pages and then the
            // footer.
            concatAdapter = ConcatAdapter(
                ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                adapter!!,
                invoiceConcat
            )

            layoutConfig = LineDecoration().apply {
                dividerColor = AppColors.DIVIDER
                // With drawLastDivider false, no divider is drawn under the final row.
                drawLastDivider = false
            }

            recyclerView?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // A null itemAnimator turns off change animations on the list.
                itemAnimator = null
                adapter = concatAdapter
            }

            // Each row type is the hashCode of its view class, and each item pairs a view creator
            // with a binder that wraps its fragment-aware binder and with an unbinder.
            adapter?.setItems(listOf(
                MoleculeItem(
                    type = InvoiceTaxInfoView::class.java.hashCode(),
                    creator = ContextViewFactory(),
                    binder = StateForwarder(InvoiceItemBinder(this@TaxInvoiceFragment)),
                    unbinder = ClearAction
                ),
                MoleculeItem(
                    type = SectionHeaderView::class.java.hashCode(),
                    creator = CreateAppBarLambda(),
                    binder = MonthLabelStateLambda(PerMonthLabelBinder(this@TaxInvoiceFragment)),
                    unbinder = UnbindFooterLambda
                )
            ))

            val observerContext = view.context

            // Both observers use the view lifecycle owner, so they detach with the view and are
            // added again with the next one.
            vm.stateLiveData.observe(lifecycle, CallbackDispatcher(this@TaxInvoiceFragment, 14))

            vm.uri.observe(
                lifecycle,
                ListenerDispatcher(this@TaxInvoiceFragment, observerContext, 17)
            )
        }
    }

    /**
     * Returns the contentContainer id to the base class.
     */
    override fun getVersion(): Int = R.id.contentContainer

    /** The dispatcher the list state is shown on. */
    @JvmField var mainDispatcher: CoroutineContext? = kotlinx.coroutines.Dispatchers.Main

    companion object {
        const val ZERO_CODE = 0

        /** The kind number the Java state observer reads; unused otherwise. */
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun removeItem401(fragment: TaxInvoiceFragment) {
            // This removes the item only when the adapter exists and the item is found. A null
            // adapter falls back to -1, the same as a missing item.
            val index = fragment.adapter?.findItemIndex(401L) ?: -1
            if (index != -1) fragment.adapter?.removeItemAt(index)
        }

        @JvmStatic
        fun removeItem400(fragment: TaxInvoiceFragment) {
            // Works like removeItem401 but for id 400; a null adapter and a missing item both give
            // -1, so nothing is removed.
            val index = fragment.adapter?.findItemIndex(400L) ?: -1
            if (index != -1) fragment.adapter?.removeItemAt(index)
        }
    }
}
