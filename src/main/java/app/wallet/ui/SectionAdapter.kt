package app.wallet.ui

import app.recycler.MoleculeItem
import listadapter.TutorialsAdapter

/** The section's list adapter, made when the section is bound. */
val WalletSectionBinder.adapter: TutorialsAdapter<MoleculeItem<*>> get() = contentState

/** Replaces the whole list. */
fun <T> TutorialsAdapter<T>.updateItems(list: List<T>) = setItems(list)
