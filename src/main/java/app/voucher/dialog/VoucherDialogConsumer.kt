/*
 * Observer for the voucher input dialog that either rebuilds the voucher list from the dialog
 * state or swaps the bottom area between the default view and a summary sheet, depending on type.
 * For type 0, status 1 drives the list: loading shows three shimmer rows, an error appends an
 * error block, and otherwise vouchers are split into titled eligible and ineligible sections, or
 * an empty-state block is added. Fixed item ids let findPosition tell whether a shimmer, error or
 * empty block is already present, so a repeated state adds no duplicate. For other types the value
 * is ignored, and the sheet and its view are created once and then reused.
 */
package app.voucher.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.blocks.EmptyStateFullBlock
import app.event.EventBridge
import app.recycler.MoleculeItem
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel
import voucher.sheet.VoucherItemShimmerView
import voucher.sheet.VoucherSummarySheet

/**
 * type is fixed at construction and picks the onChanged branch for every value this instance
 * receives.
 */
class VoucherDialogConsumer(
  val voucherInputDialogFragment: VoucherInputDialogFragment,
  val context: Context,
  val type: Int,
) : EventBridge {

  /** The consumer of the dialog state (type 0), as the dialog builds it. */
  constructor(voucherInputDialogFragment: VoucherInputDialogFragment, context: Context) :
    this(voucherInputDialogFragment, context, 0)

  fun consume(value: Any?) {
    onChanged(value)
  }

  // type 0 observes the dialog state, any other type observes the amount
  override fun onChanged(value: Any?) {
    when (type) {
      0 -> {
        // For type 0 the value must be a State; any other value fails this cast.
        val state = value as VoucherInputDialogViewModel.State
        // Outside status 1, only status 2 acts, by refreshing the adapter item at position 1; any
        // other status is ignored.
        if (state.status != 1) {
          if (state.status == 2) {
            voucherInputDialogFragment.voucherInputAdapter?.notifyItemChanged(1)
          }
        } else if (state.isLoading) {
          // A null adapter also yields DEFAULT_INDEX, but the let below then does nothing.
          if ((voucherInputDialogFragment.voucherInputAdapter?.findPosition(SHIMMERS_ID) ?: DEFAULT_INDEX) == DEFAULT_INDEX) {
            // Builds three placeholders (0..2), all carrying SHIMMERS_ID, so one findPosition
            // lookup detects them.
            val items = (0..2).map {
              val item = MoleculeItem(VoucherItemShimmerView::class.java.hashCode(), VoucherShimmerViewFactory())
              item.setBinder(VoucherSheetStateBinder(VoucherShimmerStateAction))
              item.setUnbinder(VoucherSheetCloseListener.INSTANCE)
              item.id = SHIMMERS_ID
              item
            }

            // Assigning items replaces the whole list rather than appending to it.
            voucherInputDialogFragment.voucherInputAdapter?.let { adapter -> adapter.controller.items = items }
          }
        } else if (state.isError) {
          // moveVoucherItem runs on every error state, even when the error block is already shown.
          voucherInputDialogFragment.moveVoucherItem()
          if ((voucherInputDialogFragment.voucherInputAdapter?.findPosition(ERROR_ID) ?: DEFAULT_INDEX) == DEFAULT_INDEX) {
            voucherInputDialogFragment.voucherInputAdapter?.let { adapter ->
              val errorItemBuilder = ErrorItemBuilder(voucherInputDialogFragment)
              val item = MoleculeItem(EmptyStateFullBlock::class.java.hashCode(), ErrorBlockViewFactory())
              item.setBinder(ListStateApplierB(errorItemBuilder))
              item.setUnbinder(ListResetAction.INSTANCE)
              item.id = ERROR_ID
              // Appended after the existing items, once per missing ERROR_ID.
              adapter.addItem(item)
            }
          }
        } else {
          // A null voucher list and an empty one both count as empty.
          val isVoucherEmpty = state.vouchers.isNullOrEmpty()
          voucherInputDialogFragment.moveVoucherItem()

          if (isVoucherEmpty) {
            if ((voucherInputDialogFragment.voucherInputAdapter?.findPosition(EMPTY_STATE_ID) ?: DEFAULT_INDEX) == DEFAULT_INDEX) {
              voucherInputDialogFragment.voucherInputAdapter?.let { adapter ->
                val emptyVouchersItemBuilder = EmptyVouchersItemBuilder(voucherInputDialogFragment)
                val item = MoleculeItem(EmptyStateFullBlock::class.java.hashCode(), EmptyVouchersBlockViewFactory())
                item.setBinder(ListStateApplier(emptyVouchersItemBuilder))
                item.setUnbinder(ClearListAction.INSTANCE)
                item.id = EMPTY_STATE_ID
                adapter.addItem(item)
              }
            }
          } else {
            // Only eligibility 1 and 0 are sorted; a voucher with any other value appears in
            // neither section.
            val listVoucherEligible = state.vouchers?.filter { it.eligibility == 1 }
            val listVoucherNotEligible = state.vouchers?.filter { it.eligibility == 0 }

            val voucherEligible = listVoucherEligible?.isNotEmpty() == true
            val voucherNotEligible = listVoucherNotEligible?.isNotEmpty() == true

            // The item count before the new list is built, or -1 with no adapter.
            val lastPositionBeforeAdded = voucherInputDialogFragment.voucherInputAdapter?.itemCount ?: DEFAULT_INDEX
            // Starts at the VOUCHER_EMPTY_STATE_ITEM_ID item's position, or -1 when absent. Each
            // title and voucher then advances it. With the marker at 2 and one eligible voucher,
            // the title takes it to 3, the voucher is created with 3, and it ends at 4.
            var currentPosition = voucherInputDialogFragment.voucherInputAdapter?.findPosition(VOUCHER_EMPTY_STATE_ITEM_ID) ?: DEFAULT_INDEX

            val items = arrayListOf<MoleculeItem<*>>()
            val selectedVoucherCode = voucherInputDialogFragment.viewModel.stateLiveData.value?.selectedVoucherCode

            // With more than three existing items, the range from just past that position to the
            // old count is updated before the list is replaced.
            if (lastPositionBeforeAdded > 3) {
              voucherInputDialogFragment.voucherInputAdapter?.let { adapter ->
                adapter.controller.updateRange(currentPosition + 1, lastPositionBeforeAdded)
              }
            }

            if (voucherEligible) {
              items.add(voucherInputDialogFragment.createTitleItem(voucherInputDialogFragment.getString(R.string.available_to_use), TITLE_ELIGIBLE_ITEM_ID))
              currentPosition++

              listVoucherEligible?.map {
                items.add(voucherInputDialogFragment.createVoucherItem(context, it, currentPosition, false))
                // Matches the selected code case-insensitively; a null selected code never
                // matches. The matching voucher's position is stored in minimumAmount.
                if (it.voucherCode.lowercase() == selectedVoucherCode?.lowercase()) {
                  voucherInputDialogFragment.viewModel.minimumAmount = currentPosition
                }

                currentPosition++
              }
            }

            if (voucherNotEligible) {
              items.add(voucherInputDialogFragment.createTitleItem(voucherInputDialogFragment.getString(R.string.unavailable_to_use), TITLE_NON_ELIGIBLE_ITEM_ID))
              currentPosition++

              listVoucherNotEligible?.map {
                // Ineligible vouchers pass true as the last argument, eligible ones false.
                items.add(voucherInputDialogFragment.createVoucherItem(context, it, currentPosition, true), )
                if (it.voucherCode.lowercase() == selectedVoucherCode?.lowercase()) voucherInputDialogFragment.viewModel.minimumAmount = currentPosition

                currentPosition++
              }
            }

            // The list ends up holding only the section titles and voucher items built here.
            voucherInputDialogFragment.voucherInputAdapter?.let { adapter -> adapter.controller.items = items.toList() }
          }
        }
      }
      else -> {
        val sheet = voucherInputDialogFragment.summarySheet
        // The first call creates the sheet with VoucherSummaryListener; later calls keep that
        // sheet but swap in VoucherSummaryRefreshListener.
        if (sheet == null) {
          val newSheet = VoucherSummarySheet(context)
          newSheet.setListener(VoucherSummaryListener(voucherInputDialogFragment))
          voucherInputDialogFragment.summarySheet = newSheet
        } else {
          sheet.setListener(VoucherSummaryRefreshListener(voucherInputDialogFragment))
        }

        // The sheet view is made once, full width and wrap-content, pinned to the bottom of its
        // frame.
        if (voucherInputDialogFragment.summarySheetView == null) {
          val view = voucherInputDialogFragment.summarySheet?.createView()?.also {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.BOTTOM
            it.layoutParams = params
          }
          voucherInputDialogFragment.summarySheetView = view
        }

        // show the summary sheet only while a voucher is selected, otherwise the default bottom view
        val viewToAdd: View
        if (voucherInputDialogFragment.viewModel.selectedVoucher.value == null) {
          voucherInputDialogFragment.summarySheetView?.let { viewToRemove ->
            val container = voucherInputDialogFragment.bottomContainer
            // The view is removed only if it is currently a child of bottomContainer.
            if (container != null && container.indexOfChild(viewToRemove) != -1) {
              voucherInputDialogFragment.bottomContainer?.removeView(viewToRemove)
            }
          }
          // With no bottom view, nothing is added to the container.
          viewToAdd = voucherInputDialogFragment.bottomView ?: return
        } else {
          voucherInputDialogFragment.bottomView?.let { viewToRemove ->
            val container = voucherInputDialogFragment.bottomContainer
            if (container != null && container.indexOfChild(viewToRemove) != -1) {
              voucherInputDialogFragment.bottomContainer?.removeView(viewToRemove)
            }
          }
          viewToAdd = voucherInputDialogFragment.summarySheetView ?: return
        }

        val container = voucherInputDialogFragment.bottomContainer
        // Skips adding when there is no container or the view is already attached, so repeated
        // changes never add it twice.
        if (container == null || container.indexOfChild(viewToAdd) != -1) {
          return
        }
        voucherInputDialogFragment.bottomContainer?.addView(viewToAdd)
      }
    }
  }

  /**
   * DEFAULT_INDEX serves both as the fallback when no adapter exists and as the "absent" value
   * compared with findPosition results; the ids tag single items or groups for lookup.
   */
  private companion object {
    const val DEFAULT_INDEX = -1
    const val EMPTY_STATE_ID = 87L
    const val ERROR_ID = 88L
    const val SHIMMERS_ID = 89L
    const val VOUCHER_EMPTY_STATE_ITEM_ID = 90L
    const val TITLE_ELIGIBLE_ITEM_ID = 91L
    const val TITLE_NON_ELIGIBLE_ITEM_ID = 92L
  }
}
