package app.ui.item

import android.content.Context
import app.recycler.MoleculeItem
import app.ui.component.StatefulContainerComponent

/** A row's view as a ViewItem's binder gets it: the bind functions of each view type patch its state. */
class StateBinding<out V : StatefulContainerComponent<*, *>>(val view: V)

/**
 * A molecule list item whose binder receives the row's StateBinding rather than the view itself,
 * so section builders write view.bind { field = value } with the view's state as the receiver.
 */
class ViewItem<V : StatefulContainerComponent<*, *>>(type: Int, factory: (Context) -> V) : MoleculeItem<V>(type, factory) {
    @get:JvmName("getRowBinder")
    @set:JvmName("setRowBinder")
    var binder: (StateBinding<V>) -> Unit = {}
        set(value) {
            field = value
            setBinder { view: V -> value(StateBinding(view)) }
        }
}
