package com.rensavan.smartsari.feature.voucher.presentation.dialog

import android.content.Context
import android.widget.LinearLayout
import app.blocks.EmptyStateBlock
import app.imageview.StatefulLabelView
import app.recycler.MoleculeItem
import v4.SingleActionView
import app.ui.components2.BaseButton
import app.ui.card.PaddedLinearView
import app.ui.component.StatefulContainerComponent
import app.ui.components.HeaderSheetView
import app.voucher.dialog.ContextFactory
import app.voucher.dialog.VoucherLayoutCreator
import app.voucher.dialog.VoucherSectionFactory
import kotlin.reflect.KMutableProperty0
import voucher.sheet.VoucherSheetView
import android.view.ViewGroup

// What the voucher dialog builds its rows with: overloads that take the project's raw Java
// factory classes, the title row and the voucher row's state binding.

/** The bottom button row, its button made by the dialog's button factory. */
fun SingleActionView(context: Context, factory: ContextFactory): SingleActionView =
    SingleActionView(context) { c: Context -> factory.invoke(c) as BaseButton }

/** The sheet header row. */
fun MoleculeItem(layoutId: Int, factory: VoucherSectionFactory): MoleculeItem<HeaderSheetView> =
    MoleculeItem(layoutId) { context: Context -> factory.invoke(context) as HeaderSheetView }

/** The spacer row below the input. */
fun MoleculeItem(layoutId: Int, factory: VoucherLayoutCreator): MoleculeItem<EmptyStateBlock> =
    MoleculeItem(layoutId) { context: Context -> factory.invoke(context) as EmptyStateBlock }

/** A section title ("available", "not available"): one label made by content. */
class TitleLabelView(context: Context, content: (Context) -> StatefulLabelView) :
    StatefulContainerComponent<TitleLabelView.State, PaddedLinearView>(context, { c: Context -> PaddedLinearView(c) }) {
    val label = content(context)

    init {
        addComponent(label, -1, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    class State {
        var text: String? = null
        var textColor: Int = 0
        var isSelectable: Boolean = false
    }

    override fun createState() = State()

    override fun applyState(state: State) {
        label.setState(StatefulLabelView.LabelState().also {
            it.text = state.text
            it.textColor = state.textColor
            it.selectable = state.isSelectable
        })
    }

    fun bindLabel(block: State.() -> Unit) {
        updateState { state: State -> state.block() }
    }
}

/** Binds a voucher row's state in place. */
@Suppress("UNCHECKED_CAST")
fun VoucherSheetView.bindSheet(block: VoucherSheetView.VoucherSheetState.() -> Unit) {
    (this as StatefulContainerComponent<Any?, *>).updateState { state: Any? -> (state as VoucherSheetView.VoucherSheetState).block() }
}

/** Writes a raw bound property (the sheet's text bindings). */
@Suppress("UNCHECKED_CAST")
fun KMutableProperty0<*>.set(value: Any?) {
    (this as KMutableProperty0<Any?>).set(value)
}
