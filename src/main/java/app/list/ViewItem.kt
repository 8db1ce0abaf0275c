package app.list

import app.recycler.MoleculeItem

/** The molecule list item under the name this package's callers build it by (viewType, factory). */
typealias ViewItem<M> = MoleculeItem<M>
