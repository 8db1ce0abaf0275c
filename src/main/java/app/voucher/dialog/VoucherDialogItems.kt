package app.voucher.dialog

import android.content.Context
import app.blocks.EmptyStateFullBlock
import app.recycler.MoleculeItem
import app.ui.card.PaddedLinearView
import app.ui.component.StatefulContainerComponent
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment
import listadapter.TutorialsAdapter
import voucher.sheet.VoucherItemShimmerView
import voucher.sheet.VoucherSummarySheet

// The voucher dialog's list pieces: the row factories and binders its consumer adds, and the
// adapter and item members it calls. The project's Java binders are raw Function1 classes, so the
// overloads here take them as they are.

/** The loading placeholder row: one voucher-shaped shimmer in a padded container. */
class VoucherShimmerItem(context: Context) :
    StatefulContainerComponent<Unit, PaddedLinearView>(context, { c: Context -> PaddedLinearView(c) }) {
    val shimmer = VoucherItemShimmerView(context)

    init {
        addComponent(shimmer, -1, null)
    }

    override fun createState() = Unit
}

class VoucherShimmerViewFactory : (Context) -> VoucherShimmerItem {
    override fun invoke(context: Context) = VoucherShimmerItem(context)
}

/** The placeholder has nothing to bind. */
object VoucherShimmerStateAction : (Any?) -> Unit {
    override fun invoke(state: Any?) = Unit
}

/** The error row (with its retry) and the no-vouchers row are full empty-state blocks. */
class ErrorBlockViewFactory : (Context) -> EmptyStateFullBlock {
    override fun invoke(context: Context) = EmptyStateFullBlock(context)
}

class EmptyVouchersBlockViewFactory : (Context) -> EmptyStateFullBlock {
    override fun invoke(context: Context) = EmptyStateFullBlock(context)
}

/** First bind of the summary sheet: the saving, the discount and the use button. */
class VoucherSummaryListener(fragment: VoucherInputDialogFragment) : (Any?) -> Unit {
    private val binder = VoucherSaveInfoBinder(fragment)
    override fun invoke(state: Any?) {
        binder.invoke(state)
    }
}

/** Later binds of the summary sheet: only the discount text changes. */
class VoucherSummaryRefreshListener(fragment: VoucherInputDialogFragment) : (Any?) -> Unit {
    private val binder = CurrencyTextBinder(fragment)
    override fun invoke(state: Any?) {
        binder.invoke(state)
    }
}

@Suppress("UNCHECKED_CAST")
fun VoucherSummarySheet.setListener(listener: (Any?) -> Unit) {
    (this as StatefulContainerComponent<Any?, *>).updateState(listener)
}

fun VoucherSummarySheet.createView(): android.view.View = getView()

/** Binds a component through one of the project's raw Java binder classes. */
@Suppress("UNCHECKED_CAST")
fun StatefulContainerComponent<*, *>.updateState(patch: Function1<*, *>) {
    (this as StatefulContainerComponent<Any?, *>).updateState { state: Any? -> (patch as Function1<Any?, Any?>).invoke(state); Unit }
}

fun StatefulContainerComponent<*, *>.reset() = resetState()

@Suppress("UNCHECKED_CAST")
fun <M : StatefulContainerComponent<*, *>> MoleculeItem<M>.setBinder(binder: Function1<*, *>): MoleculeItem<M> =
    setBinder { view: M -> (binder as Function1<Any?, Any?>).invoke(view); Unit }

@Suppress("UNCHECKED_CAST")
fun <M : StatefulContainerComponent<*, *>> MoleculeItem<M>.setUnbinder(unbinder: Function1<*, *>): MoleculeItem<M> =
    setUnbinder { view: M -> (unbinder as Function1<Any?, Any?>).invoke(view); Unit }

/** The item's identifier under the name the dialog's builders use. */
var MoleculeItem<*>.duration: Long
    get() = id
    set(value) {
        id = value
    }

/** The number of rows shown. */
val TutorialsAdapter<*>.itemSize: Int get() = itemCount

/** Moves one row to another position. */
val <T> TutorialsAdapter<T>.moveHandler: RowMover<T> get() = RowMover(this)

class RowMover<T>(private val adapter: TutorialsAdapter<T>) {
    fun moveItem(fromPosition: Int, toPosition: Int) {
        adapter.items.add(toPosition, adapter.items.removeAt(fromPosition))
        adapter.notifyItemMoved(fromPosition, toPosition)
    }
}

/**
 * The rows the dialog adds below its fixed rows: updateRange drops the rows [from, to) it showed
 * before, and assigning items adds the new rows after the rows still shown.
 */
val <T> TutorialsAdapter<T>.controller: AddedRows<T> get() = AddedRows(this)

class AddedRows<T>(private val adapter: TutorialsAdapter<T>) {
    var items: List<T>
        get() = adapter.items
        set(value) {
            val start = adapter.items.size
            adapter.items.addAll(value)
            adapter.notifyItemRangeInserted(start, value.size)
        }

    fun updateRange(from: Int, to: Int) {
        val end = minOf(to, adapter.items.size)
        if (from >= end) return
        adapter.items.subList(from, end).clear()
        adapter.notifyItemRangeRemoved(from, end - from)
    }
}
