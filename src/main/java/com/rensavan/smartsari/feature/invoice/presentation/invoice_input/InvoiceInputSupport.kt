package com.rensavan.smartsari.feature.invoice.presentation.invoice_input

import app.ui.component.StatefulContainerComponent

/** The shared row reset actions, as values. */
val ClearButtonAction: app.invoice.input.ClearButtonAction = app.invoice.input.ClearButtonAction.INSTANCE
val ClearSummaryAction: app.invoice.input.ClearSummaryAction = app.invoice.input.ClearSummaryAction.INSTANCE
val ClearHeaderAction: app.invoice.input.ClearHeaderAction = app.invoice.input.ClearHeaderAction.INSTANCE
val ClearFooterAction: app.invoice.input.ClearFooterAction = app.invoice.input.ClearFooterAction.INSTANCE

/** Applies a state patch to the component (its updateState). */
fun <S> StatefulContainerComponent<S, *>.updateContent(patch: (S) -> Any?) = updateState { patch(it); Unit }

/** A form row whose view factory is a plain Java function class; it must return the row's M. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <M : StatefulContainerComponent<*, *>> MoleculeItem(layoutId: Int, viewFactory: Function1<*, *>): app.recycler.MoleculeItem<M> =
    app.recycler.MoleculeItem<M>(layoutId, viewFactory as (android.content.Context) -> M)

/** The bind and recycle actions of a row, given as plain Java function classes. */
@Suppress("UNCHECKED_CAST")
fun <M : StatefulContainerComponent<*, *>> app.recycler.MoleculeItem<M>.setBinder(binder: Function1<*, *>): app.recycler.MoleculeItem<M> =
    setBinder { (binder as (Any?) -> Any?)(it); Unit }

@Suppress("UNCHECKED_CAST")
fun <M : StatefulContainerComponent<*, *>> app.recycler.MoleculeItem<M>.setUnbinder(unbinder: Function1<*, *>): app.recycler.MoleculeItem<M> =
    setUnbinder { (unbinder as (Any?) -> Any?)(it); Unit }
