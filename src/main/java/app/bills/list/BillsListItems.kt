package app.bills.list

import android.content.Context
import app.recycler.MoleculeItem
import app.ui.component.StatefulContainerComponent

// The placeholder rows of the bills product list: the item made from the project's raw Java
// factory, and its binder and unbinder set by the names the list job uses.

@Suppress("UNCHECKED_CAST")
fun <M : StatefulContainerComponent<*, *>> MoleculeItem(layoutId: Int, factory: ContextViewFactory): MoleculeItem<M> =
    MoleculeItem<M>(layoutId) { context: Context -> factory.invoke(context) as M }

@Suppress("UNCHECKED_CAST")
fun <M : StatefulContainerComponent<*, *>> MoleculeItem<M>.binder(binder: Function1<*, *>): MoleculeItem<M> =
    setBinder { view: M -> (binder as Function1<Any?, Any?>).invoke(view); Unit }

fun <M : StatefulContainerComponent<*, *>> MoleculeItem<M>.unbinder(unbinder: (M) -> Unit): MoleculeItem<M> =
    setUnbinder(unbinder)
