/*
 * Builds the invoice input screen as a RecyclerView wrapped in a nav bar. The list holds an
 * optional callout, a TIN text field, an address text area and a submit button. onViewCreated
 * seeds the view model's TIN and address fields from the "currentTin" and "currentAddress"
 * arguments, fills the nav bar and the list, and then observes the view model's state. Each state
 * with status 1 or 2 redraws only the TIN row or the address row. Those rows are found through
 * primaryIndex and secondaryIndex, which depend on whether the callout is present. The recycler,
 * the adapter and the nav bar are released in onDestroyView.
 */
package com.rensavan.smartsari.feature.invoice.presentation.invoice_input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navbar.NavBarHost
import app.navbar.NavBarContainer as NavBarHostHelper
import app.navbar.NavBarView
import app.invoice.input.AddressItemConfigurator
import app.invoice.input.ApplyDropdownStateAction
import app.invoice.input.ApplyFormStateAction
import app.invoice.input.ApplyStateLambda
import app.invoice.input.ApplyTextStateAction
import app.invoice.input.BasicFieldBuilderFactory
import app.invoice.input.CalloutItemConfigurator
import app.invoice.input.ClearButtonAction
import app.invoice.input.ClearFooterAction
import app.invoice.input.ClearHeaderAction
import app.invoice.input.ClearSummaryAction
import app.invoice.input.ExtendedFieldBuilderFactory
import app.invoice.input.SimpleFieldBuilderFactory
import app.invoice.input.SimpleTextBuilderFactory
import app.invoice.input.SubmitButtonConfigurator
import app.invoice.input.TinItemConfigurator
import app.invoice.input.TitleItemConfigurator
import app.recycler.MoleculeItem
import app.tutorials.AdapterItem
import listadapter.TutorialsAdapter
import app.ui.callout.CalloutView
import app.ui.input.TextAreaBlock
import app.ui.input.TextField
import v4.SingleActionView
import com.rensavan.smartsari.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import navbar.NavBarHolder

@AndroidEntryPoint
class InvoiceInputFragment : Hilt_InvoiceInputFragment<InvoiceInputViewModel>(0), NavBarHost<NavBarView> {
    /**
     * Read from the "isEdit" argument; when it is true, the callout row is left out of the list.
     */
    @JvmField var isEdit: Boolean = false
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var adapter: TutorialsAdapter<AdapterItem<*, *>>? = null
    /**
     * Adapter positions of the TIN row (primary) and the address row (secondary). Both are -1
     * until the list is set in onViewCreated.
     */
    @JvmField var primaryIndex: Int = -1
    @JvmField var secondaryIndex: Int = -1
    /**
     * Creates its NavBarView through ContextViewFactory on getOrCreate in onViewCreated and is
     * destroyed in onDestroyView.
     */
    private val settings: NavBarHolder<NavBarView> = NavBarHostHelper(ContextViewFactory())

    override fun onFirstCreate(isFirstCreate: Boolean) {
        // The flag is not checked, so initViewModel runs on every call.
        initViewModel(InvoiceInputViewModel::class.java)
    }

    override fun getSettings(): NavBarHolder<NavBarView> = settings

    override fun getVersion(): Int = R.id.contentContainer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        recyclerView = RecyclerView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // The fragment's root is what inflateNavBar builds around the recycler, not the recycler
        // itself.
        return inflateNavBar(
            recyclerView!!,
            inflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so they are not kept past the view's life, then destroys the
        // nav bar.
        adapter = null
        recyclerView = null
        settings.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireViewModel<InvoiceInputViewModel>().sourceRepository.setFragmentVisible(this, false)
        isEdit = arguments?.getBoolean("isEdit") ?: false
        // Passing focused as true makes the view model wait 1500 ms before validating. A missing
        // argument becomes an empty string. If the saved state already holds the same value with
        // focus set, as after recreation, no new check starts.
        requireViewModel<InvoiceInputViewModel>().updateTinField(
            view.context,
            arguments?.getString("currentTin") ?: "",
            true
        )
        requireViewModel<InvoiceInputViewModel>().updateAddressField(
            view.context,
            arguments?.getString("currentAddress") ?: "",
            true
        )
        // Runs on the fragment's lifecycle scope. The state observer below is still bound to the
        // view lifecycle.
        lifecycleScope.launch {
            settings.getOrCreate(view.context).updateContent(
                TitleItemConfigurator(this@InvoiceInputFragment)
            )
            adapter = TutorialsAdapter()
            recyclerView?.apply {
                layoutManager = LinearLayoutManager(context)
                // Inside apply, a bare adapter means RecyclerView.adapter, so the fragment's field
                // is qualified explicitly.
                adapter = this@InvoiceInputFragment.adapter
            }
            // listOfNotNull drops the null callout entry when editing, which gives 3 rows in edit
            // mode and 4 otherwise. Each item uses its view class's hashCode as its view type.
            adapter?.setItems(
                listOfNotNull(
                    if (!isEdit) MoleculeItem<CalloutView>(
                        CalloutView::class.java.hashCode(),
                        ExtendedFieldBuilderFactory()
                    ).apply {
                        setBinder(
                            ApplyDropdownStateAction(
                                CalloutItemConfigurator(
                                    this@InvoiceInputFragment
                                )
                            )
                        )
                        setUnbinder(ClearButtonAction)
                    } else null,
                    MoleculeItem<TextField>(
                        TextField::class.java.hashCode(),
                        SimpleTextBuilderFactory()
                    ).apply {
                        setBinder(
                            ApplyTextStateAction(
                                TinItemConfigurator(
                                    this@InvoiceInputFragment,
                                    view.context
                                )
                            )
                        )
                        setUnbinder(ClearSummaryAction)
                    },
                    MoleculeItem<TextAreaBlock>(
                        TextAreaBlock::class.java.hashCode(),
                        BasicFieldBuilderFactory()
                    ).apply {
                        setBinder(
                            ApplyStateLambda(
                                AddressItemConfigurator(
                                    this@InvoiceInputFragment,
                                    view.context
                                )
                            )
                        )
                        setUnbinder(ClearHeaderAction)
                    },
                    MoleculeItem<SingleActionView>(
                        SingleActionView::class.java.hashCode(),
                        SimpleFieldBuilderFactory()
                    ).apply {
                        setBinder(
                            ApplyFormStateAction(
                                SubmitButtonConfigurator(
                                    this@InvoiceInputFragment
                                )
                            )
                        )
                        setUnbinder(ClearFooterAction)
                    },
                )
            )
            // Must match the list order above. When not editing, the callout is at 0, the TIN at 1
            // and the address at 2. When editing, the TIN is at 0 and the address at 1.
            if (isEdit) {
                primaryIndex = 0
                secondaryIndex = 1
            } else {
                primaryIndex = 1
                secondaryIndex = 2
            }
            // Observation starts only after the adapter and both indices are set, so processState
            // always sees valid positions.
            requireViewModel<InvoiceInputViewModel>().stateLiveData.observe(
                this@InvoiceInputFragment.viewLifecycleOwner,
                ::processState
            )
        }
    }

    // Status 1 follows a TIN validation, status 2 an address validation
    private fun processState(state: InvoiceInputViewModel.InvoiceInputState?) {
        // A null state, or status 0 while a check is pending, redraws nothing.
        when (state?.status) {
            1 -> {
                adapter?.notifyItemChanged(primaryIndex)
            }
            2 -> {
                adapter?.notifyItemChanged(secondaryIndex)
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
