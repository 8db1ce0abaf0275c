package item

import app.recycler.MoleculeItem

/** The molecule list item under the two-parameter name the screens' adapters use. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias AdapterItem<V, S> = MoleculeItem<*>
