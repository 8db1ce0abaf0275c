@file:JvmName("MoleculeItems")

package app.recycler

import android.content.Context
import app.ui.component.StatefulContainerComponent

/**
 * Builds a MoleculeItem from a view factory typed only as a plain Java function (a constructor
 * reference or lambda class implementing the raw Function1); it must return the row's component.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun MoleculeItem(layoutId: Int, viewFactory: Function1<*, *>): MoleculeItem<StatefulContainerComponent<*, *>> =
    MoleculeItem<StatefulContainerComponent<*, *>>(layoutId, viewFactory as (Context) -> StatefulContainerComponent<*, *>)
