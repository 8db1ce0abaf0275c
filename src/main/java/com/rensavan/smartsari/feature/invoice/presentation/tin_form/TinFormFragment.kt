/*
 * Shows the TIN form as a code-built RecyclerView with six fixed rows, each built from a creator,
 * a state binder wrapping a fragment-aware builder, and an unbinder. onFirstCreate initialises the
 * view model and binds the fragment arguments into it. onCreate observes tinLengthEvent for the
 * fragment's whole life, and onStart notifies the view model on every start. onViewCreated fills
 * the adapter and observes the state LiveData inside the view lifecycle scope.
 * showConfirmationDialog opens a two-button dialog, and its primary handler receives the
 * isDummyTin flag.
 */
package com.rensavan.smartsari.feature.invoice.presentation.tin_form

import app.navbar.NavBarView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.blocks.ImageBlock
import app.dialog3.ActionDialog
import app.dispatch.CallbackRouter
import app.dispatch.MultiListener
import app.invoice.TinFormInfoBottomView
import app.navigation.PelbeTecNavigator
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.recycler.MoleculeItem
import app.ui.callout.CalloutView
import app.ui.components2.BaseButton
import app.ui.input.TextField
import com.rensavan.smartsari.R
import dagger.hilt.android.AndroidEntryPoint
import invoice.tinform.BoldTextViewBuilder
import invoice.tinform.CheckedStateBlock
import invoice.tinform.ClearAllBlock
import invoice.tinform.ClearErrorBlock
import invoice.tinform.ClearFocusBlock
import invoice.tinform.ClearHintBlock
import invoice.tinform.ClearInputBlock
import invoice.tinform.ClearSelectionBlock
import invoice.tinform.CollapsibleStateBlock
import invoice.tinform.DismissStateBlock
import invoice.tinform.ExpandableStateBlock
import invoice.tinform.FitCenterImageBuilder
import invoice.tinform.FormRowBuilder
import invoice.tinform.FullWidthCardBuilder
import invoice.tinform.InputFieldBuilder
import invoice.tinform.SelectableStateBlock
import invoice.tinform.SmallViewBuilder
import invoice.tinform.SwitchItemBuilder
import invoice.tinform.TinDescriptionItemBuilder
import invoice.tinform.TinInputItemBuilder
import invoice.tinform.TinRetryItemBuilder
import invoice.tinform.TinSubmitItemBuilder
import invoice.tinform.TinTitleItemBuilder
import invoice.tinform.ToggleStateBlock
import kotlinx.coroutines.launch
import listadapter.TutorialsAdapter
import listitem.ListItem
import v4.SingleActionView

/**
 * TIN form screen.
 */
@AndroidEntryPoint
class TinFormFragment : Hilt_TinFormFragment<TinFormViewModel>(0), NavBarHost<NavBarView> {

    /**
     * Lives as long as the fragment, while onDestroyView calls destroy on it and onViewCreated
     * calls getOrCreate with the new view's context.
     */
    private val settings = NavBarContainer(TinFormBindingFactory)
    override fun getSettings(): navbar.NavBarHolder<NavBarView> = settings

    @JvmField var recyclerView: RecyclerView? = null
    private var adapter: TutorialsAdapter<ListItem<*, *>>? = null

    /** The form list's adapter (null without a view), which the state observer refreshes rows of. */
    val listManager: RecyclerView.Adapter<*>? get() = adapter

    /**
     * Arguments are passed to the view model right after it is initialised; the isFirstCreate flag
     * is not read.
     */
    override fun onFirstCreate(isFirstCreate: Boolean) {
        initViewModel(TinFormViewModel::class.java)
        (requireViewModel() as TinFormViewModel).bindArguments(arguments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm: TinFormViewModel = requireViewModel()
        // The observer uses the fragment itself as the lifecycle owner, not the view lifecycle
        // owner, so it survives view recreation and is removed only when the fragment is
        // destroyed.
        vm.tinLengthEvent.observe(this, MultiListener(this, 23))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The list has no XML layout; it fills its parent and is wrapped by inflateNavBar into the
        // returned root.
        recyclerView = RecyclerView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return inflateNavBar(recyclerView!!, inflater, container, false)
    }

    override fun onDestroyView() {
        // Unlike the invoice screen, settings is destroyed first and the view fields are cleared
        // afterwards.
        settings.destroy()
        adapter = null
        recyclerView = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        (requireViewModel() as TinFormViewModel).onStarted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vm: TinFormViewModel = requireViewModel()
        vm.dataSource.setFragmentVisible(this, false)

        val lifecycle = viewLifecycleOwner
        // The adapter setup and state observer are bound to the view lifecycle, so they are
        // cancelled with the view and rebuilt for the next one.
        lifecycle.lifecycleScope.launch {
            settings.getOrCreate(view.context).bindTitle { bind(getString(R.string.invoice_tin_title)) }

            adapter = TutorialsAdapter()
            // RecyclerView
            recyclerView?.apply {
                layoutManager = LinearLayoutManager(context)
                // The explicit this@TinFormFragment is needed because, inside apply, a bare
                // adapter would name the RecyclerView's own adapter property.
                adapter = this@TinFormFragment.adapter
            }
            // Two rows use the literal types 1 and 2, and the other four use the hashCode of their
            // view class, so all six rows share one adapter without a ConcatAdapter.
            adapter?.setItems(
                listOf(
                    MoleculeItem(
                        type = 1,
                        creator = BoldTextViewBuilder(),
                        binder = ExpandableStateBlock(TinTitleItemBuilder(this@TinFormFragment)),
                        unbinder = ClearAllBlock
                    ),
                    MoleculeItem(
                        type = 2,
                        creator = SmallViewBuilder(),
                        binder = SelectableStateBlock(TinDescriptionItemBuilder(this@TinFormFragment)),
                        unbinder = ClearSelectionBlock
                    ),
                    MoleculeItem(
                        type = ImageBlock::class.java.hashCode(),
                        creator = FullWidthCardBuilder(),
                        binder = ToggleStateBlock(FitCenterImageBuilder),
                        unbinder = ClearErrorBlock
                    ),
                    MoleculeItem(
                        type = TextField::class.java.hashCode(),
                        creator = InputFieldBuilder(),
                        binder = CheckedStateBlock(TinInputItemBuilder(this@TinFormFragment, view.context)),
                        unbinder = ClearFocusBlock
                    ),
                    MoleculeItem(
                        type = SingleActionView::class.java.hashCode(),
                        creator = FormRowBuilder(),
                        binder = CollapsibleStateBlock(TinSubmitItemBuilder(this@TinFormFragment, view.context)),
                        unbinder = ClearInputBlock
                    ),
                    MoleculeItem(
                        type = TinFormInfoBottomView::class.java.hashCode(),
                        creator = SwitchItemBuilder(),
                        binder = DismissStateBlock(TinRetryItemBuilder(this@TinFormFragment)),
                        unbinder = ClearHintBlock
                    )
                )
            )

            // The state observer follows the view lifecycle, unlike the tinLengthEvent observer
            // added in onCreate.
            vm.stateLiveData.observe(lifecycle, CallbackRouter(this@TinFormFragment, 28))
        }
    }

    fun showConfirmationDialog(isDummyTin: Boolean) {
        // If the context obtained through PelbeTecNavigator.asFragment is null, the method returns
        // and no dialog is built.
        val ctx = PelbeTecNavigator.asFragment(this).context ?: return
        val builder = ActionDialog.Builder()
        builder.apply {
            setTitle(ctx.getString(R.string.invoice_tin_callout_title))
            setCalloutText(ctx.getString(R.string.invoice_tin_callout_description), CalloutView.CalloutStyle.MEDIUM)
            // Only the primary handler carries isDummyTin; the secondary cancel handler gets the
            // fragment alone.
            setPrimaryButton(
                ctx.getString(R.string.shared_res_yes_continue),
                BaseButton.ButtonVariant.PRIMARY,
                TinFormSubmitHandler(this@TinFormFragment, isDummyTin)
            )
            setSecondaryButton(
                ctx.getString(R.string.shared_res_no_cancel),
                BaseButton.ButtonVariant.OUTLINE,
                TinFormCancelHandler(this@TinFormFragment)
            )
        }
        builder.dialogTypeMode = 2
        // A new ActionDialog is built and shown on each call, so repeated calls can stack dialogs.
        ActionDialog(ctx, builder).dialog.show()
    }

    /**
     * Returns the contentContainer id to the base class.
     */
    override fun getVersion(): Int = R.id.contentContainer

    companion object {
        const val ZERO_CODE = 0
        /** The flag value the retry click reads before it shows the confirmation dialog (always 0). */
        const val FLAGS = 0
    }
}
