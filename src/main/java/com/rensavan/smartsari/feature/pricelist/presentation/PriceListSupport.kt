package com.rensavan.smartsari.feature.pricelist.presentation

import android.content.Context
import app.ui.component.StatefulContainerComponent
import listadapter.TutorialsAdapter
import navbar.NavBar
import navbar.NavBarHolder

/** The nav-bar page as the price list names it: its holder componentFactory, its content id contentContainerId. */
interface PriceListNavBarHost<M : NavBar> : app.navbar.NavBarHost<M> {
    val componentFactory: NavBarHolder<M>
    val contentContainerId: Int

    override fun getSettings(): NavBarHolder<M> = componentFactory

    override fun getVersion(): Int = contentContainerId
}

/** A list row of the price list; the second type argument (the row state) is not kept. */
typealias PriceListRow<M, S> = app.recycler.MoleculeItem<M>

/** A price list row made by a view factory; the view is a stateful component. */
fun PriceListRowItem(viewType: Int, viewFactory: (Context) -> Any?): app.recycler.MoleculeItem<StatefulContainerComponent<*, *>> =
    app.recycler.MoleculeItem(viewType) { context: Context -> viewFactory(context) as StatefulContainerComponent<*, *> }

fun <M : StatefulContainerComponent<*, *>> app.recycler.MoleculeItem<M>.bindWith(binder: (M) -> Any?): app.recycler.MoleculeItem<M> =
    setBinder { binder(it); Unit }

fun <M : StatefulContainerComponent<*, *>> app.recycler.MoleculeItem<M>.unbindWith(unbinder: (M) -> Any?): app.recycler.MoleculeItem<M> =
    setUnbinder { unbinder(it); Unit }

/** The shared state-reset actions, as values. */
val ResetAction: app.ui.ResetAction = app.ui.ResetAction.INSTANCE
val HeaderResetAction: app.ui.HeaderResetAction = app.ui.HeaderResetAction.INSTANCE
val ClearStateAction: app.ui.ClearStateAction = app.ui.ClearStateAction.INSTANCE

fun <M : NavBar> NavBarHolder<M>.obtain(context: Context): M = getOrCreate(context)

fun <M : NavBar> NavBarHolder<M>.clear() = destroy()

/** Applies a state patch to the component (its updateState). */
fun <S> StatefulContainerComponent<S, *>.configure(patch: (S) -> Any?) = updateState { patch(it); Unit }

/** Redraws the row at position (the expanded subcategory). */
fun TutorialsAdapter<*>.Z(position: Int) = notifyItemChanged(position)

/** The adapter's rows, to insert into. */
val <T> TutorialsAdapter<T>.molecules: PriceListRows<T> get() = PriceListRows(this)

class PriceListRows<T>(private val adapter: TutorialsAdapter<T>) {
    fun insertAll(position: Int, rows: List<T>) {
        adapter.items.addAll(position, rows)
        adapter.notifyItemRangeInserted(position, rows.size)
    }
}
