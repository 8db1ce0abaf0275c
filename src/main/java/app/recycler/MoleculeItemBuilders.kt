@file:JvmName("MoleculeItemBuilders")

package app.recycler

import android.content.Context
import app.ui.component.StatefulContainerComponent

/**
 * Builds a MoleculeItem the way the Kotlin screens name its parts: the view type, the view
 * factory (creator), and the actions run on binding and on recycling the row. Each may be a plain
 * Java function class; creator must return the row's component.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun MoleculeItem(
    type: Int,
    creator: Function1<*, *>,
    binder: Function1<*, *>?,
    unbinder: Function1<*, *>?,
): MoleculeItem<StatefulContainerComponent<*, *>> =
    MoleculeItem<StatefulContainerComponent<*, *>>(type, creator as (Context) -> StatefulContainerComponent<*, *>).apply {
        binder?.let { bind -> setBinder { (bind as (Any?) -> Any?)(it); Unit } }
        unbinder?.let { unbind -> setUnbinder { (unbind as (Any?) -> Any?)(it); Unit } }
    }
