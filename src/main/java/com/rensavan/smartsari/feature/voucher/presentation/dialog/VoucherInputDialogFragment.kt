/*
 * Shows a voucher picker dialog. It reads the product, amount and an optional preselected voucher
 * from its arguments into a view model and asks it to fetch vouchers. It then builds a list of
 * header, input and spacer rows off the main thread and attaches them on the main thread. From
 * then on, view-model state flows through VoucherDialogConsumer, which uses the builder methods
 * here to make title and voucher rows. Each voucher row picks its look from the selected code and
 * the current discount.
 */
package com.rensavan.smartsari.feature.voucher.presentation.dialog

import v4.SingleActionView
import listadapter.TutorialsAdapter
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.blocks.EmptyStateBlock
import com.rensavan.smartsari.R
import app.ui.component.Spacing
import app.ui.component.StatefulContainerComponent
import dagger.hilt.android.AndroidEntryPoint
import app.ui.components.HeaderSheetView
import item.AdapterItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.imageview.StatefulLabelView
import app.voucher.model.Voucher
import app.recycler.MoleculeItem
import span.buildSpannable
import app.ui.components3.AppTextView
import app.theme.AppColors
import app.theme.TextStyle
import util.daysBetween
import util.dpToPxInt
import util.formatDateShort
import app.voucher.dialog.ContextFactory
import app.voucher.dialog.HeightItemBinder
import app.voucher.dialog.VoucherContinueButtonBinder
import app.voucher.dialog.VoucherDialogConsumer
import app.voucher.dialog.VoucherInputItemBuilder
import app.voucher.dialog.VoucherItemClickAction
import app.voucher.dialog.VoucherLayoutCreator
import app.voucher.dialog.VoucherSectionBuilder
import app.voucher.dialog.VoucherSectionFactory
import app.voucher.dialog.duration
import app.voucher.dialog.itemSize
import app.voucher.dialog.moveHandler
import app.voucher.dialog.reset
import app.voucher.dialog.updateState
import core.applyPadding
import snackbar.SnackbarMessage
import android.widget.Toast
import voucher.sheet.VoucherSheetView.VoucherSheetStatus as VoucherSheetKind
import voucher.sheet.VoucherInputView
import voucher.sheet.VoucherSheetView
import voucher.sheet.VoucherSheetView.VoucherSheetStatus
import voucher.sheet.VoucherSummarySheet
import voucher.sheet.VoucherTitleView.VoucherTitleStatus
import java.math.BigDecimal
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class VoucherInputDialogFragment : Hilt_VoucherInputDialogFragment() {

    /**
     * Used in onViewCreated to attach the list and register observers after the rows are built
     * elsewhere.
     */
    @Inject
    lateinit var mainDispatcher: CoroutineContext

    /**
     * The context the rows and views are built on in onViewCreated before switching to
     * mainDispatcher.
     */
    @Inject
    lateinit var defaultDispatcher: CoroutineContext

    /**
     * Set only in onCreateView, so onViewCreated can add the list to it, and cleared in
     * onDestroyView.
     */
    private var container: FrameLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Public so VoucherDialogConsumer and moveVoucherItem can reach the list's items; it is null
     * before onViewCreated's main-thread block runs and after onDestroyView.
     */
    @JvmField var adapter: TutorialsAdapter<AdapterItem<*, *>>? = null
    private var sheetView: View? = null
    var summarySheet: VoucherSummarySheet? = null
    var footerView: View? = null

    /**
     * Assigned in onCreate, before onViewCreated or any row binder reads it.
     */
    lateinit var viewModel: VoucherInputDialogViewModel

    override fun getTitle(): String = getString(R.string.shared_res_voucher)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it keeps its state across configuration
        // changes while the fragment is retained.
        viewModel = ViewModelProvider(this)[VoucherInputDialogViewModel::class.java]

        // Bundle.getLong gives 0 for a missing key, so this throws only when there are no
        // arguments at all.
        viewModel.productId = requireNotNull(arguments?.getLong("KEY_PARTNER_PRODUCT_ID"))

        // Stays null when the caller passed no amount.
        viewModel.amount = arguments?.getSerializable("KEY_TRANSACTION_AMOUNT") as BigDecimal?

        val autoSelectCode = arguments?.getString("KEY_VOUCHER_CODE")
        val autoSelectError = arguments?.getString("KEY_ERROR_MESSAGE")
        // A discount the caller already knows, kept as the view model's fixed discount; null when
        // absent.
        viewModel.fixedDiscount = arguments?.getSerializable("KEY_VOUCHER_AMOUNT") as BigDecimal?

        viewModel.autoSelectEnabled = autoSelectCode != null
        // With a preselected code, the first row is marked selected and any error the caller
        // passed is shown under the input before the fetch finishes.
        if (autoSelectCode != null) {
            viewModel.setState(
                viewModel.state.copy(
                    selectedIndex = 0,
                    selectedVoucherCode = autoSelectCode,
                    inputError = autoSelectError
                )
            )
        }

        // The fetch starts after the preselection so the loaded list is shown against that state.
        viewModel.fetchVouchers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // mid-build.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            sheetView = SingleActionView(view.context, ContextFactory.INSTANCE).apply {
                applyMargins(Spacing.x16, Spacing.x4, Spacing.x16, Spacing.x16)
                // The continue button's state is bound through this fragment, so its action can
                // reach the view model.
                updateState(VoucherContinueButtonBinder(this@VoucherInputDialogFragment))
            }.view.apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Keeps the button row pinned to the bottom of the FrameLayout while the list
                    // fills the rest.
                    gravity = Gravity.BOTTOM
                }
            }
            recyclerView = RecyclerView(view.context, null).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    // add space to ensure continue button into view without covers any
                    // component of voucher list.
                    bottomMargin = 60.dpToPxInt
                }
            }

            // These builders are made once and shared by the binders below, so every rebind of a
            // row reuses the same state source.
            val sectionState = VoucherSectionBuilder(this@VoucherInputDialogFragment)
            val inputState = VoucherInputItemBuilder(this@VoucherInputDialogFragment, view.context)
            val spacerState = HeightItemBinder(Spacing.x8)
            val items = listOf<MoleculeItem<*>>(
                MoleculeItem(
                    HeaderSheetView::class.java.hashCode(),
                    VoucherSectionFactory(),
                ).apply {
                    // Each row rebinds from its builder and resets on unbind, so a recycled view
                    // keeps nothing from the row it showed before.
                    binder = { it.updateState(sectionState) }
                    setUnbinder { state -> state.reset() }
                },
                MoleculeItem(
                    VoucherInputView::class.java.hashCode(),
                    { context: Context -> VoucherInputView(context) },
                ).apply {
                    binder = { it.updateState(inputState) }
                    setUnbinder { state -> state.reset() }
                },
                MoleculeItem(
                    EmptyStateBlock::class.java.hashCode(),
                    VoucherLayoutCreator(),
                ).apply {
                    binder = { it.updateState(spacerState) }
                    setUnbinder { state -> state.reset() }
                    // The spacer row stores 90 in duration, the field createTitleItem fills with
                    // its id argument.
                    duration = 90L
                }
            )

            // Adapter setup and observers must run on the main thread; the rows were built on the
            // default context above.
            withContext(mainDispatcher) {
                recyclerView?.run {
                    this@VoucherInputDialogFragment.adapter = TutorialsAdapter()
                    layoutManager = LinearLayoutManager(context)
                    adapter = this@VoucherInputDialogFragment.adapter
                    // With no animator, moves and rebinds from state updates show at once.
                    itemAnimator = null
                    requestFocus()
                    this@VoucherInputDialogFragment.adapter?.setItems(items)
                }
                container?.addView(recyclerView)

                val consumer = VoucherDialogConsumer(this@VoucherInputDialogFragment, view.context)
                // One consumer handles full state updates, so the list is rebuilt from the latest
                // state each time.
                viewModel.stateLiveData.observe(viewLifecycleOwner) { consumer.consume(it) }
                viewModel.closeEvent.observe(viewLifecycleOwner) {
                    // The close event hands the checkout its "apply_voucher" result, then
                    // dismisses.
                    app.dispatch.MultiListener(this@VoucherInputDialogFragment, 28).onChanged(it)
                }
                viewModel.errors.observe(viewLifecycleOwner) { showError(it) }
                // Each change in the voucher count moves the row with id 89 to the end of the
                // list.
                viewModel.voucherCount.observe(viewLifecycleOwner) { moveVoucherItem() }
                // The bottom row: the summary sheet with its Use button while a voucher is picked, else "continue without voucher".
                viewModel.selectedVoucher.observe(viewLifecycleOwner, VoucherDialogConsumer(this@VoucherInputDialogFragment, view.context, 1))
                // Voucher row binders read the current discount, so a discount change replays the
                // latest state to rebind them.
                viewModel.discount.observe(viewLifecycleOwner) {
                    consumer.consume(viewModel.stateLiveData.value)
                }
            }
        }
    }

    /**
     * Moves one row to the bottom. Example: with 5 rows and that row at position 1, it moves to
     * position 4. It does nothing when the adapter is null or no row has id 89.
     */
    fun moveVoucherItem() {
        val fromPosition = adapter?.findPositionById(89L) ?: -1
        if (fromPosition <= -1) return
        adapter?.run {
            // move the item to the last position of the collection
            val last = itemSize.minus(1)
            moveHandler.moveItem(fromPosition, last)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The root is a bare FrameLayout whose reference is stored so onViewCreated can add the
        // list into it.
        return FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this@VoucherInputDialogFragment.container = this
        }
    }

    override fun getHeightMode(): Int = 2

    override fun getCloseClickListener(): (View) -> Unit = { dismiss() }

    /**
     * Builds a bold heading row with 16-unit vertical padding; the id argument is stored in
     * duration, and the binder sets the text and makes it not selectable.
     */
    fun createTitleItem(title: String, id: Long): MoleculeItem<*> {
        return MoleculeItem<TitleLabelView>(
            StatefulContainerComponent::class.java.hashCode(),
            { context: Context ->
                TitleLabelView(context) {
                    AppTextView(it, TextStyle.body16Bold)
                }.apply {
                    applyPadding(top = Spacing.x16, bottom = Spacing.x16)
                    applyHorizontalVertical(Spacing.x16, Spacing.x0)
                }
            }
        ).apply {
            binder = { view ->
                view.bindLabel {
                    text = title
                    textColor = AppColors.T
                    isSelectable = false
                }
            }
            setUnbinder { view -> view.reset() }
            duration = id
        }

    }

    /**
     * Builds one voucher row. The subtitle is an expiry phrase chosen from the time left, and the
     * row's status comes from whether this voucher is selected and unavailable and whether a
     * discount has loaded.
     */
    fun createVoucherItem(
        context: Context,
        voucher: Voucher,
        index: Int,
        isUnavailable: Boolean
    ): MoleculeItem<*> {
        val now = Calendar.getInstance()
        val endTime = voucher.endTime
        val days = daysBetween(endTime, now.time)
        val diff = endTime.time - now.time.time
        // TimeUnit.convert truncates toward zero. For 90 minutes left, minutes is 90 and hours is
        // 1, so the hours phrase with 1 is chosen.
        val hours = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS)
        val minutes = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)
        val formattedDate = formatDateShort(endTime)
        // Checks run from the smallest unit up: under an hour shows minutes, under a day hours,
        // under 7 days days, otherwise the short end date. A deadline passed by less than a minute
        // truncates to 0 minutes and so does not show as expired.
        val expiredText = when {
            minutes < 0 -> context.getString(R.string.expired)
            minutes < 60 -> context.getString(R.string.expires_in_minutes, minutes)
            hours < 24 -> context.getString(R.string.expires_in_hours, hours)
            days < 7 -> context.getString(R.string.expires_in_days, days)
            days >= 7 -> context.getString(R.string.expires_in_date, formattedDate)
            else -> null
        }.orEmpty()

        val subtitle = SpannableStringBuilder()
        val detail = context.getString(R.string.details)
        val onDetailsClick = VoucherItemClickAction(this, voucher)
        // the "details" part of the text is colored and clickable
        val start = expiredText.indexOf(detail)
        val end = detail.length + start
        val subtitleText = subtitle.append(
            buildSpannable(expiredText, AppColors.R, true, true, start, end, onDetailsClick)
        )

        return MoleculeItem(
            VoucherSheetView::class.java.hashCode(),
            { itemContext: Context ->
                VoucherSheetView(itemContext).apply {
                    applyPadding(start = Spacing.x16, end = Spacing.x16, bottom = Spacing.x16)
                }
            }
        ).apply {
            // The binder runs on every bind, so selection and discount are read fresh from the
            // view model each time the row is shown.
            binder = { view ->
                view.bindSheet {
                    titleBinding.set(voucher.title)
                    subtitleBinding.set(subtitleText)
                    infoTextBinding.set(voucher.rules)

                    val isDiscountEmpty = viewModel.discount.value == null
                    // Codes are compared ignoring case; with no selected code in state, no row
                    // counts as selected.
                    val isSelected = voucher.voucherCode.lowercase() ==
                        viewModel.stateLiveData.value?.selectedVoucherCode?.lowercase()

                    // Order matters. A selected unavailable voucher is Disabled and any other
                    // unavailable one Hidden. A selected voucher is Loaded only once a discount
                    // exists, else Idle like the rest.
                    val status = when {
                        isSelected && isUnavailable -> VoucherSheetStatus.Disabled
                        isUnavailable -> VoucherSheetStatus.Hidden
                        isSelected && !isDiscountEmpty -> VoucherSheetStatus.Loaded
                        else -> VoucherSheetStatus.Idle
                    }

                    // Each status sets a matching info kind and title status, so sheet and title
                    // always change together.
                    when (status) {
                        VoucherSheetStatus.Idle -> {
                            infoModel.kind = VoucherSheetKind.VoucherSheetDefault
                            titleModel.status = VoucherTitleStatus.IdleTitleStatus.INSTANCE
                        }

                        VoucherSheetStatus.Loaded -> {
                            infoModel.kind = VoucherSheetKind.VoucherSheetOpened
                            titleModel.status = VoucherTitleStatus.LoadedTitleStatus.INSTANCE
                        }

                        VoucherSheetStatus.Hidden -> {
                            infoModel.kind = VoucherSheetKind.VoucherSheetDismissed
                            titleModel.status = VoucherTitleStatus.HiddenTitleStatus.INSTANCE
                        }

                        VoucherSheetStatus.Disabled -> {
                            infoModel.kind = VoucherSheetKind.VoucherSheetClosed
                            titleModel.status = VoucherTitleStatus.DisabledTitleStatus.INSTANCE
                        }
                    }

                    this.status = status
                    // The click action gets this row's list index and its bound view, so selection
                    // can refer to both.
                    onClick = SelectVoucherAction(this@VoucherInputDialogFragment, index, this, voucher)
                }
            }
            setUnbinder { view -> view.reset() }
        }
    }

    /**
     * Dropping the view references lets the destroyed view hierarchy be freed while the fragment
     * instance stays alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        recyclerView = null
        container = null
    }

    /** The header's close button: dismisses the dialog. */
    class CloseClickListener(private val fragment: VoucherInputDialogFragment) : (View) -> Unit {
        override fun invoke(view: View) {
            fragment.dismiss()
        }
    }

    companion object {
        /**
         * Matches the index onCreate selects for a preselected voucher.
         */
        const val DEFAULT_INDEX = 0
    }

    /** The list's adapter, as the dialog's state consumer reads it. */
    val voucherInputAdapter: TutorialsAdapter<AdapterItem<*, *>>? get() = adapter

    /** The frame the list and the bottom row sit in. */
    val bottomContainer: FrameLayout? get() = container

    /** The bottom row shown while no voucher is applied (continue without voucher). */
    val bottomView: View? get() = sheetView

    /** The summary sheet's view, shown instead of bottomView while a voucher is applied. */
    var summarySheetView: View? = null

    /** A message from the view model (a failed voucher list load). */
    fun showError(error: Pair<SnackbarMessage.Tone, String>) {
        // Blank messages show nothing; the tone in the pair plays no part in what is shown.
        if (error.second.isNotBlank()) {
            Toast.makeText(requireContext(), error.second, Toast.LENGTH_SHORT).show()
        }
    }
}
