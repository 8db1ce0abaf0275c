package app.list

import app.recycler.MoleculeItem

/** The molecule list item under the two-parameter name this package's callers use. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ListItem<V, S> = MoleculeItem<*>
