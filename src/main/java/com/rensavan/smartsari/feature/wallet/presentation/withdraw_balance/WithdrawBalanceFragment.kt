/*
 * Shows the wallet's withdraw-balance form as a single list of rows in a RecyclerView under a nav
 * bar. The rows are a header naming the destination, the amount field with an optional terms list,
 * the receiver's account or phone number and name fields, and a swipe to confirm. The fragment's
 * arguments seed the view model once in onFirstCreate, and onViewCreated then builds the rows and
 * observes the view model's live data. Whenever a field, loading or navigation value changes,
 * every row is rebound, and the binders (each given this fragment) redraw their row from the view
 * model's state. Helper classes reach the fragment's private state through the companion's static
 * accessors.
 */
package com.rensavan.smartsari.feature.wallet.presentation.withdraw_balance

import listadapter.TutorialsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.theme.AppColors
import com.rensavan.smartsari.R
import com.rensavan.smartsari.lib.ui.util.UnscrollableLinearLayoutManager
import app.ui.component.Spacing
import core.applyPadding
import app.blocks.EmptyStateBlock
import form.ButtonView
import form.HeaderView
import form.InputView
import format.formatAmount
import holder.ViewPool
import app.recycler.MoleculeItem
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import navbar.NavBarHolder
import holder.NavBarHost
import app.navbar.NavBarView
import item.AdapterItem as LifecycleItem
import app.textlist.TextListView
import app.wallet.inflateNavBar
import app.ui.components.SwipeButtonView
import withdrawbalance.CreateButtonViewFactory
import withdrawbalance.SwipeConfirmConfigurator
import app.ui.input.TextField
import app.ui.input.TextFieldWithUnit
import withdrawbalance.AmountInputItemBinder
import withdrawbalance.BankAccountFieldConfigurator
import withdrawbalance.ContextViewFactory
import withdrawbalance.InputFieldViewFactory
import withdrawbalance.PhoneNumberFieldConfigurator
import withdrawbalance.WithdrawReceiverFieldBinder

class WithdrawBalanceFragment : Hilt_WithdrawBalanceFragment<WithdrawBalanceViewModel>(0), NavBarHost<NavBarView> {

    @Inject
    lateinit var backgroundContext: CoroutineContext

    @Inject
    lateinit var mainContext: CoroutineContext

    /**
     * False when there are no arguments or the key is absent. It is read lazily, so the arguments
     * are only looked at on first use.
     */
    private val isBank by lazy {
        arguments?.getBoolean("keyIsBank") ?: false
    }

    /**
     * Empty when absent. It becomes the header's description and is copied into the request and
     * tracking data.
     */
    val destinationName by lazy {
        arguments?.getString("keyDestinationName") ?: ""
    }

    /**
     * Resolved through getString, so first use needs an attached fragment. It is lowercased,
     * unlike the header title, which uses the same two strings as they are.
     */
    private val destinationType by lazy {
        (if (isBank) {
            getString(R.string.wallet_bank)
        } else {
            getString(R.string.wallet_ewallet)
        }).lowercase()
    }

    /**
     * Set in onCreateView and handed to the list in onViewCreated, so onCreateView must run first.
     */
    lateinit var layoutManager: UnscrollableLinearLayoutManager

    /**
     * Null before the view is built and after onDestroyView. Callers use ?. so that a late notify
     * does nothing.
     */
    @JvmField var adapter: TutorialsAdapter<LifecycleItem<*, *>>? = null

    @JvmField var recyclerView: RecyclerView? = null

    /**
     * Holds the last isAccountEnabled value the screen acted on. At build time it decides whether
     * the terms row is listed, and later the state observer compares against it so that only a
     * real change triggers a rebind.
     */
    private var isAccountPreselected = false

    /** Whether the terms switch is on: set by its toggle handler, read when the terms row binds. */
    @JvmField
    var preselected = false

    override val viewPool: ViewPool<NavBarView> = NavBarHolder(::NavBarView)

    /**
     * Maps a field id to the last time, in ms, that an event on it was recorded; canTrigger reads
     * it.
     */
    @JvmField val lastClickTimes = LinkedHashMap<Long, Long>()

    /**
     * Seeds the view model from the arguments once; the destination id falls back to 0. The fee
     * must be present and a BigDecimal, or requireNotNull throws IllegalArgumentException or the
     * cast throws ClassCastException. Each copy keeps every other field of the request and
     * tracking data and replaces only the destination type and name.
     */
    override fun onFirstCreate(isRestored: Boolean) {
        initViewModel(WithdrawBalanceViewModel::class.java)

        val arguments = arguments
        val viewModel = requireViewModel()
        viewModel.applyReferrer(arguments)
        viewModel.requestId = arguments?.getLong("keyDestinationId") ?: 0L
        viewModel.feeRate = requireNotNull(arguments?.getSerializable("keyWithdrawFee")) as BigDecimal
        viewModel.withdrawRequest =
            viewModel.withdrawRequest.copy(destinationType = destinationType, destinationName = destinationName)
        viewModel.trackingParams =
            viewModel.trackingParams.copy(destinationType = destinationType, destinationName = destinationName)
    }

    /**
     * Builds a full-size RecyclerView in code rather than inflating a layout, then passes it with
     * the inflater and container to inflateNavBar, whose result is the fragment's root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutManager = UnscrollableLinearLayoutManager(requireContext())
        val view = RecyclerView(requireContext(), null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        recyclerView = view
        return inflateNavBar(view, inflater, container, false)
    }

    /**
     * Releases the nav bar views and drops the adapter and list before the super call, so neither
     * outlives the view. A new view gets a new adapter in onViewCreated.
     */
    override fun onDestroyView() {
        viewPool.destroy()
        adapter = null
        recyclerView = null
        super.onDestroyView()
    }

    /**
     * Refetches the balance on every resume. The job runs in the view model's scope on its
     * dispatcher, so it can finish after the view is gone; its result reaches the screen through
     * live data.
     */
    override fun onResume() {
        super.onResume()
        val viewModel = requireViewModel()
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.fetchBalance()
        }
    }

    override fun onStop() {
        // Paired with applyReferrer in onFirstCreate, and runs on each stop.
        requireViewModel().clearReferrer()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before the rows are built: when accounts are already enabled, the terms row is
        // listed under the amount.
        val initialState = requireViewModel().stateLiveData.value
        isAccountPreselected = initialState?.isAccountEnabled ?: false

        requireViewModel().configRepository.bindTo(this, false)
        viewLifecycleOwner.lifecycleScope.launch {
            viewPool.getOrCreateFromFragment(view.context).configure {
                // The back arrow defers to the activity's back handling.
                onBackClick = { requireActivity().onBackPressed() }
            }

            adapter = TutorialsAdapter()
            // The items' ids (100, 101, 102) are stable: a rebind keeps each field's view, and the focus in it.
            adapter?.setHasStableIds(true)

            // The adapter is attached only after setHasStableIds, because RecyclerView rejects
            // that call once the adapter has observers.
            recyclerView?.apply {
                layoutManager = this@WithdrawBalanceFragment.layoutManager
                adapter = this@WithdrawBalanceFragment.adapter
            }

            // listOfNotNull drops the terms row when accounts aren't enabled, giving seven rows,
            // or eight with the terms. Both spacers share the EmptyStateBlock view type, so they
            // can reuse each other's views.
            adapter?.setItems(
                listOfNotNull(
                    createHeaderItem(view.context),
                    createSpacerItem(defaultWidth),
                    amountFieldItem(view.context),
                    if (isAccountPreselected) createAmountTncItem() else null,
                    createSpacerItem(defaultWidth),
                    receiverFieldItem(view.context),
                    nameFieldItem(view.context),
                    createSwipeItem(view.context),
                )
            )

            requireViewModel().accountPreference.autoRegisterEnterprise = false

            // On a change it records the new value and rebinds every row; the row list itself is
            // not rebuilt here.
            requireViewModel().stateLiveData.observe(viewLifecycleOwner) { state ->
                if (state != null && state.isAccountEnabled != isAccountPreselected) {
                    isAccountPreselected = state.isAccountEnabled
                    adapter?.notifyDataSetChanged()
                }
            }
            // Null messages are skipped; any other value is a string resource id shown as a short
            // toast.
            requireViewModel().messageEvent.observe(viewLifecycleOwner) { messageRes ->
                if (messageRes != null) {
                    Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()
                }
            }
            // Each of these live data values rebinds every row rather than one. The binders then
            // read the current field, loading and navigation state from the view model.
            requireViewModel().balanceField.observe(viewLifecycleOwner) { adapter?.notifyDataSetChanged() }
            requireViewModel().nameField.observe(viewLifecycleOwner) { adapter?.notifyDataSetChanged() }
            requireViewModel().accountNumberField.observe(viewLifecycleOwner) { adapter?.notifyDataSetChanged() }
            requireViewModel().navigation.observe(viewLifecycleOwner) { adapter?.notifyDataSetChanged() }
            requireViewModel().loading.observe(viewLifecycleOwner) { adapter?.notifyDataSetChanged() }
        }
    }

    override fun contentContainerId(): Int = R.id.contentContainer

    private fun createHeaderItem(context: Context): MoleculeItem<*> =
        MoleculeItem(HeaderView::class.java.hashCode()) { HeaderView(it) }.apply {
            bind {
                it.configure {
                    title = context.getString(if (isBank) R.string.wallet_bank else R.string.wallet_ewallet)
                    description = destinationName
                }
            }
            unbind { it.reset() }
        }

    private fun createSpacerItem(spacing: Spacing): MoleculeItem<*> =
        MoleculeItem(EmptyStateBlock::class.java.hashCode()) { context -> EmptyStateBlock(context) }.apply {
            bind {
                it.configure {
                    color = AppColors.DIVIDER
                    setMode(2)
                    setSize(spacing)
                }
            }
            unbind { it.reset() }
        }

    // The plain-input items below (amount, receiver, name) are no longer listed: the kit fields
    // (amountFieldItem, receiverFieldItem, nameFieldItem) show each field's error under it.
    private fun createAmountItem(): MoleculeItem<*> =
        MoleculeItem(InputView::class.java.hashCode()) { InputView(it) }.apply {
            bind {
                it.configure {
                    onTextChanged = { text -> requireViewModel().setAmount(text) }
                }
            }
            unbind { it.reset() }
            id = 100L
        }

    /**
     * Both branches use view type and id 101 and differ only in the hint.
     */
    private fun createReceiverFieldItem(context: Context): MoleculeItem<*> = if (isBank) {
        MoleculeItem(101) { InputView(it) }.apply {
            bind {
                it.configure {
                    hint = context.getString(R.string.wallet_bank)
                    onTextChanged = { text -> requireViewModel().setAccountNumber(text) }
                }
            }
            unbind { it.reset() }
            id = 101L
        }
    } else {
        MoleculeItem(101) { InputView(it) }.apply {
            bind {
                it.configure {
                    hint = context.getString(R.string.wallet_ewallet)
                    onTextChanged = { text -> requireViewModel().setAccountNumber(text) }
                }
            }
            unbind { it.reset() }
            id = 101L
        }
    }

    private fun createNameItem(): MoleculeItem<*> {
        // The hint is formatted once, when the item is created, with the destination name.
        val receiverNameHint = getString(R.string.wallet_receiver_name_hint, destinationName)
        return MoleculeItem(102) { InputView(it) }.apply {
            bind {
                it.configure {
                    hint = receiverNameHint
                    onTextChanged = { text -> requireViewModel().setReceiverName(text) }
                }
            }
            unbind { it.reset() }
            id = 102L
        }
    }

    /** The swipe that confirms the form: SwipeConfirmConfigurator gives its label and runs SwipeConfirmAction at its end. */
    private fun createSwipeItem(context: Context): MoleculeItem<*> =
        MoleculeItem(SwipeButtonView::class.java.hashCode(), CreateButtonViewFactory() as (Context) -> SwipeButtonView).apply {
            // A new configurator is built on each bind, so it sees the fragment's state as it is
            // at that bind.
            bind { it.updateState(SwipeConfirmConfigurator(this@WithdrawBalanceFragment, context)) }
            unbind { it.reset() }
        }

    /**
     * The form's three fields as the UI kit's text fields, each filled by its binder from the view
     * model's field state (value, help line and the rule's error under the field) at every rebind.
     */
    private fun amountFieldItem(context: Context): MoleculeItem<*> =
        MoleculeItem(TextFieldWithUnit::class.java.hashCode(), InputFieldViewFactory() as (Context) -> TextFieldWithUnit).apply {
            // The currency placeholder string is passed to the binder with this fragment, and
            // unbind clears the kit field with resetState.
            bind { it.updateState(AmountInputItemBinder(getString(R.string.shared_res_currency_ph), this@WithdrawBalanceFragment, context)) }
            unbind { it.resetState() }
            id = 100L
        }

    /** A bank's account number, or an e-wallet's phone number. */
    private fun receiverFieldItem(context: Context): MoleculeItem<*> = if (isBank) {
        // The bank branch uses a plain TextField with view type 101, and the e-wallet branch a
        // TextFieldWithUnit with view type 103, so the two view classes never share recycled
        // views. Both keep item id 101.
        MoleculeItem(101, ContextViewFactory() as (Context) -> TextField).apply {
            bind { it.updateState(BankAccountFieldConfigurator(this@WithdrawBalanceFragment, context)) }
            unbind { it.resetState() }
            id = 101L
        }
    } else {
        MoleculeItem(103, InputFieldViewFactory() as (Context) -> TextFieldWithUnit).apply {
            bind { it.updateState(PhoneNumberFieldConfigurator(this@WithdrawBalanceFragment, context)) }
            unbind { it.resetState() }
            id = 101L
        }
    }

    private fun nameFieldItem(context: Context): MoleculeItem<*> =
        MoleculeItem(102, ContextViewFactory() as (Context) -> TextField).apply {
            bind {
                // The hint is rebuilt on each bind from the destination name.
                it.updateState(WithdrawReceiverFieldBinder(this@WithdrawBalanceFragment,
                    getString(R.string.wallet_receiver_name_hint, destinationName), context))
            }
            unbind { it.resetState() }
            id = 102L
        }

    /** The terms item the terms switch inserts below the amount (SwitchToggleHandler). */
    fun newTncItem(): MoleculeItem<*> = createAmountTncItem()

    /**
     * Five terms lines: minimum and maximum transfer, the withdrawal limit, the fee, then the
     * processing time. The amounts and the fee go through formatAmount, while the limit is passed
     * as it is. Each line's second value is null.
     */
    private fun createTncItem() = listOf(
        Pair(
            getString(
                R.string.wallet_tnc_minimum_transfer,
                formatAmount(requireViewModel().minAmount)
            ), null
        ),
        Pair(
            getString(
                R.string.wallet_tnc_maximum_transfer,
                formatAmount(requireViewModel().maxAmount)
            ), null
        ),
        Pair(getString(R.string.wallet_tnc_withdrawal_limit, requireViewModel().withdrawLimit), null),
        Pair(
            getString(
                R.string.wallet_tnc_withdrawal_fee,
                formatAmount(requireViewModel().feeRate)
            ), null
        ),
        Pair(getString(R.string.wallet_proceed_time_message), null),
    )

    private fun createAmountTncItem(): MoleculeItem<*> {
        // The lines are built once here, so later rebinds of this item show the values read when
        // it was created; newTncItem builds a fresh item.
        val tnc = createTncItem()
        return MoleculeItem(TextListView::class.java.hashCode()) { context ->
            val view = TextListView(context)
            // Only the start and end get padding, 16 units each.
            view.applyPadding(start = Spacing.x16, end = Spacing.x16)
            view
        }.apply {
            bind {
                it.configure {
                    items = tnc
                    textColor = AppColors.TEXT_SECONDARY
                    style = 2
                }
            }
            unbind { it.reset() }
        }
    }

    private fun createPaymentItem(
        title: String,
        initState: () -> Unit,
        spacing: Spacing = Spacing.x8,
        id: Int,
        contentId: Long,
        enabled: Boolean = false,
    ): MoleculeItem<*> = MoleculeItem(id) { context ->
        val view = ButtonView(context)
        view.applyPadding(start = spacing, end = spacing)
        view
    }.apply {
        binder = { view ->
            view.configure {
                text = title
                isEnabled = enabled
                onClick = initState
            }
        }
        unbind { it.reset() }
        this.id = contentId
    }

    // Ignores a repeated event that comes within 100 ms of the last recorded one.
    private fun canTrigger(id: Long): Boolean {
        // With 1000 recorded for an id, an event at 1080 gives 80, which is not over 100, so the
        // result is false; at 1101 it is true. An id with no entry gives true, and this method
        // only reads the map.
        return if (lastClickTimes.containsKey(id)) {
            lastClickTimes[id]?.let {
                System.currentTimeMillis() - it > 100L
            } ?: true
        } else {
            true
        }
    }

    // The form fields' text callbacks: each edit is validated with this screen's context for the messages.
    private fun WithdrawBalanceViewModel.setAmount(text: String) = updateBalanceWithdrawField(requireContext(), text, true)

    /**
     * Passes isBank so that the view model can treat the number by destination type.
     */
    private fun WithdrawBalanceViewModel.setAccountNumber(text: String) =
        updateAccountNumberField(requireContext(), text, true, isBank)

    private fun WithdrawBalanceViewModel.setReceiverName(text: String) = updateNameField(requireContext(), text, true)

    companion object {

        /** Whether the destination is a bank (else an e-wallet); the screen's helpers ask it. */
        @JvmStatic
        fun isBankMode(fragment: WithdrawBalanceFragment): Boolean = fragment.isBank

        /** Whether a repeated focus or click on the field with this id may be tracked again. */
        @JvmStatic
        fun canTrigger(fragment: WithdrawBalanceFragment, id: Long): Boolean = fragment.canTrigger(id)

        private val sectionWidth = Spacing.x8
        // The spacing of both spacer rows in the list.
        @JvmField val defaultWidth = Spacing.x1

        /** The marker the merged wallet dispatcher reads (TaggedMultiDispatcher kind 1). */
        @JvmField val moleculeSpec = molecule.MoleculeSpec()

        /** The spacer spacing marker the balance row binder reads (class-init leftover). */
        @JvmField val defaultSpacing = defaultWidth

        /** "bank" or "e-wallet", the destination word of the high-risk callout. */
        @JvmStatic
        fun destinationTypeOf(fragment: WithdrawBalanceFragment): String = fragment.destinationType
    }
}
