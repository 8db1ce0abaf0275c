package voucher.presentation

import android.content.Context
import app.recycler.MoleculeItem
import app.ui.component.StatefulContainerComponent
import app.voucher.VoucherCardView

// The voucher list's card rows as VoucherStateLoader builds them: its names for the card factory,
// the card binder and its state applier, the reset, and the project's raw Java classes taken as
// they are.

typealias ImageOptions2 = VoucherItemFactory

typealias FileChooserAction = VoucherItemBind

typealias ImageRequestListener = VoucherStateApplier

/** The card row's reset. */
val CallbackClickListener: ClearListAction get() = ClearListAction.INSTANCE

/** A voucher card row. */
fun MoleculeItem(layoutId: Int, factory: VoucherItemFactory): MoleculeItem<VoucherCardView> =
    MoleculeItem(layoutId) { context: Context -> factory.invoke(context) as VoucherCardView }

@Suppress("UNCHECKED_CAST")
fun <M : StatefulContainerComponent<*, *>> MoleculeItem<M>.setBinder(binder: Function1<*, *>): MoleculeItem<M> =
    setBinder { view: M -> (binder as Function1<Any?, Any?>).invoke(view); Unit }

@Suppress("UNCHECKED_CAST")
fun <M : StatefulContainerComponent<*, *>> MoleculeItem<M>.setUnbinder(unbinder: Function1<*, *>): MoleculeItem<M> =
    setUnbinder { view: M -> (unbinder as Function1<Any?, Any?>).invoke(view); Unit }

/** Shows these rows. */
@Suppress("UNCHECKED_CAST")
fun adapter.ItemAdapter<*>.setItems(rows: List<MoleculeItem<*>>) {
    (this as adapter.ItemAdapter<Any?>).setItems(rows)
}
